import java.util.Vector;

/**
 * Represents an element in a fully parsed expression, e.g., an operator or
 * a constant.
 */
public class ExprNode {
	private static int nextId;
	
    static final int PLUS = 1;
    static final int MINUS = 2;
    static final int MULT = 3;
    static final int DIVIDE = 4;
    static final int POWER = 5;
    static final int UNARY_MINUS = 6;
    static final int NUMBER = 7;
    static final int SYMBOL = 8;
    static final int FUNCTION = 9;
    static final int USER_DEFINED = 10;	
    static final int NOT = 15;
    static final int ASG = 16;
    static final int BEG = 17;
    static final int END = 18;
    static final int END_EXPR = 20;
    static final int EXPR = 21;

	Vector children;
	int index;
	int kind;
	Evaluator parent;
	double value;
	double scale;
	String name;
	String text;
	String symbol;
	boolean hidden;
	boolean negated;
	boolean checked;

	public String toString () {
		switch (kind) {
		case PLUS: return "+";
		case MINUS: return "-";
		case MULT: return "*";
		case DIVIDE: return "/";
		case POWER: return "^";
		case UNARY_MINUS: return "-";
		case BEG: return "(" ;
		case END: return ")";
		case NUMBER: return text;
		case SYMBOL: return symbol;
		case USER_DEFINED: return symbol;
		case FUNCTION: return symbol;
		case ASG: return ASG_LABEL;
		case NOT: return "!";
		case EXPR: return EXPR_LABEL;
		case END_EXPR: return "";
		default: return DEFAULTSTR;
		}
	}

	public int childCount(){
		return children.size();
	}

	public ExprNode getChild(int pos) {
		if (pos < 0 || pos >= children.size()) return null;
		return (ExprNode) children.get(pos);
	}

	public int getKind () {
		return kind;
	}

	public void visitChild (ExprVisitor v, int pos) {
		if (pos < 0 || pos >= children.size()) return;
		v.visit((ExprNode) children.get(pos));
	}

	public String getText () {
		return text;
	}

	// Strings are stored XOR-masked with a five-value cycle.
	private static String decode(String s) {
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			int key;
			switch (i % 5) {
			case 0: key = 81; break;
			case 1: key = 68; break;
			case 2: key = 16; break;
			case 3: key = 74; break;
			default: key = 61; break;
			}
			cs[i] = (char) (cs[i] ^ key);
		}
		return new String(cs).intern();
	}
	
	private static final String DEFAULTSTR = decode("");
	private static final String EXPR_LABEL = decode("");
	private static final String ASG_LABEL = decode("");
}
