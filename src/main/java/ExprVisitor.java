/**
 * Callback for one ExprNode; UtilTest passes a lambda to ExprNode.visitChild.
 */
public interface ExprVisitor {
    void visit(ExprNode node);
}
