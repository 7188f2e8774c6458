import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Vector;

public class AlignedGridLayout implements LayoutManager {

    private int         hgap;
    private int         vgap;
    private int         rows;
    private int         cols;
    private int         effectiveRows;
    private int         effectiveCols;
    private Vector      components;
    private int[]       columnWidths;
    private int[]       rowHeights;
    private Vector      constraints;
    private String      alignment;
    private boolean     stretch = false;


    public AlignedGridLayout(int r, int c) {
        this(r, c, 2, 2, false, labels[9]);
    }

    public AlignedGridLayout(int r, int c, int h, int v, boolean st, String al) {

        if (r == 0 && c == 0)
            r = 1;

        this.rows       = r;
        this.cols       = c;
        this.hgap       = h;
        this.vgap       = v;
        this.stretch    = st;
        this.alignment  = al;

        components      = new Vector();
        constraints     = new Vector();
    }

    public void addLayoutComponent(String name, Component comp) {

        if (name == null)
            name = labels[0];

        components.addElement(comp);
        constraints.addElement(name);
    }

    public Dimension preferredLayoutSize(Container parent) {

        Insets  insets = parent.getInsets();
        int i, j, idx = 0, preferredWidth = 0, preferredHeight = 0;

        int nComps = parent.getComponentCount();

        if (rows == 0) {
            effectiveRows = (int)Math.ceil((double)nComps/cols);
            effectiveCols = cols;
        }
        else if (cols == 0) {
            effectiveCols = (int)Math.ceil((double)nComps/rows);
            effectiveRows = rows;
        }
        else if (rows*cols < nComps) {
            effectiveCols = (int)Math.ceil((double)nComps/rows);
            effectiveRows = rows;
        }
        else {
            effectiveCols = cols;
            effectiveRows = rows;
        }

        columnWidths = new int[effectiveCols];
        for (i = 0; i < effectiveCols; i++)
            columnWidths[i] = 0;

        rowHeights = new int[effectiveRows];
        for (i = 0; i < effectiveRows; i++)
            rowHeights[i] = 0;



        for (i = 0; i < effectiveRows; i++) {
            for (j = 0; j < effectiveCols; j++) {
                idx = i*effectiveCols + j;
                if (idx < nComps) {
                    Component c = parent.getComponent(i*effectiveCols+j);
                    Dimension size = c.getPreferredSize();

                    if (columnWidths[j] < size.width) {
                        columnWidths[j] = size.width;
                    }
                    if (rowHeights[i] < size.height) {
                        rowHeights[i] = size.height;
                    }
                }
                else break;
            }
            if (idx >= nComps) break;
        }


        for (i = 0; i < effectiveCols; i++) {
            preferredWidth += columnWidths[i];
        }
        for (i = 0; i < effectiveRows; i++) {
            preferredHeight += rowHeights[i];
        }

        return new Dimension(insets.left+insets.right+preferredWidth+
                            (effectiveCols-1)*hgap,
                            insets.top+insets.bottom+preferredHeight+
                            (effectiveRows-1)*vgap);
    }

    public void layoutContainer(Container parent) {

        int                   i, j, cx, cy = 0, idx = 0;
        Insets                insets = parent.getInsets();
        int                   topX = insets.left;
        int                   topY = insets.top;
        int                   nComps = parent.getComponentCount();
        Component             tmpC;
        String                constraint;
        Dimension             size;
        Dimension             outerSize = parent.getSize();
        int                   parentWidth = outerSize.width -
                                            insets.left - insets.right;
        int                   parentHeight = outerSize.height -
                                             insets.top - insets.bottom;
        Dimension             sz = preferredLayoutSize(parent);
        int                   prefWidth = sz.width - insets.left - insets.right;
        int                   prefHeight = sz.height - insets.top -
                                                       insets.bottom;
        int                   fillWidth, fillHeight;

        distributeExtraSpace(parent, sz);

        if (prefWidth > parentWidth)
            fillWidth = prefWidth;
        else {
            if (stretch)
                fillWidth = parentWidth;
            else
                fillWidth = prefWidth;
        }
        if (prefHeight > parentHeight)
            fillHeight = prefHeight;
        else {
            if (stretch)
                fillHeight = parentHeight;
            else
                fillHeight = prefHeight;
        }


        if (alignment.equals(labels[3])) {
            cx = insets.left + (parentWidth-fillWidth)/2;
            cy = insets.top;
        }
        else if (alignment.equals(labels[4])) {
            cx = insets.left + (parentWidth-fillWidth)/2;
            cy = parentHeight-fillHeight-insets.bottom;
        }
        else if (alignment.equals(labels[6])) {
            cx = parentWidth-fillWidth-insets.right;
            cy = insets.top + (parentHeight-fillHeight)/2;
        }
        else if (alignment.equals(labels[2])) {
            cx = insets.left;
            cy = insets.top + (parentHeight-fillHeight)/2;
        }
        else if (alignment.equals(labels[12])) {
            cx = parentWidth-fillWidth-insets.right;
            cy = insets.top;
        }
        else if (alignment.equals(labels[1])) {
            cx = insets.left;
            cy = insets.top;
        }
        else if (alignment.equals(labels[10])) {
            cx = parentWidth-fillWidth-insets.right;
            cy = parentHeight-fillHeight-insets.bottom;
        }
        else if (alignment.equals(labels[11])) {
            cx = insets.left;
            cy = parentHeight-fillHeight-insets.bottom;
        }
        else {
            cx = insets.left + (parentWidth-fillWidth)/2;
            cy = insets.top + (parentHeight-fillHeight)/2;
        }

        // every row starts at the aligned x position
        int rowStartX = cx;

        for (i = 0; i < effectiveRows; cy+=rowHeights[i]+vgap, i++) {
            cx = rowStartX;
            for (j = 0; j < effectiveCols; cx+=columnWidths[j]+hgap, j++) {
                idx = i*effectiveCols + j;
                if (idx < nComps) {
                    tmpC = parent.getComponent(i*effectiveCols+j);
                }
                else break;

                size = tmpC.getPreferredSize();

                int componentIdx = components.indexOf(tmpC);
                if (componentIdx != -1) {
                    constraint = (String) constraints.elementAt(componentIdx);
                }
                else constraint = labels[0];

                if (constraint.equals(labels[0]))
                    tmpC.setBounds(cx, cy, columnWidths[j], rowHeights[i]);
                else if (constraint.equals(labels[9]))
                    tmpC.setBounds(cx+(columnWidths[j]-size.width)/2,
                                   cy+(rowHeights[i]-size.height)/2,
                                   size.width, size.height);
                else if (constraint.equals(labels[3]))
                    tmpC.setBounds(cx+(columnWidths[j]-size.width)/2,
                                   cy, size.width, size.height);
                else if (constraint.equals(labels[4]))
                    tmpC.setBounds(cx+(columnWidths[j]-size.width)/2,
                                   cy+rowHeights[i]-size.height,
                                   size.width, size.height);
                else if (constraint.equals(labels[6]))
                    tmpC.setBounds(cx+columnWidths[j]-size.width,
                                   cy+(rowHeights[i]-size.height)/2,
                                   size.width, size.height);
                else if (constraint.equals(labels[2]))
                    tmpC.setBounds(cx,
                            cy + (rowHeights[i] - size.height)/2,
                            size.width, size.height);
                else if (constraint.equals(labels[12]))
                    tmpC.setBounds(cx+columnWidths[j]-size.width,
                                   cy, size.width, size.height);
                else if (constraint.equals(labels[1]))
                    tmpC.setBounds(cx, cy, size.width, size.height);

                else if (constraint.equals(labels[10]))
                    tmpC.setBounds(cx+columnWidths[j]-size.width,
                                   cy+rowHeights[i]-size.height,
                                   size.width, size.height);
                else if (constraint.equals(labels[11]))
                    tmpC.setBounds(cx, cy+rowHeights[i]-size.height,
                                   size.width, size.height);
                else if (constraint.equals(labels[8]))
                    tmpC.setBounds(cx, cy, columnWidths[j], size.height);
                else if (constraint.equals(labels[13]))
                    tmpC.setBounds(cx, cy+rowHeights[i]-size.height,
                                   columnWidths[j], size.height);
                else if (constraint.equals(labels[14]))
                    tmpC.setBounds(cx, cy+(rowHeights[i]-size.height)/2,
                                   columnWidths[j], size.height);
                else if (constraint.equals(labels[7]))
                    tmpC.setBounds(cx+columnWidths[j]-size.width, cy,
                                   size.width, rowHeights[i]);
                else if (constraint.equals(labels[5]))
                    tmpC.setBounds(cx, cy, size.width, rowHeights[i]);
                else
                    tmpC.setBounds(cx+(columnWidths[j]-size.width)/2,
                                   cy, size.width, rowHeights[i]);
            }
            if (idx >= nComps) break;
        }
    }



    private void distributeExtraSpace(Container parent,
                                      Dimension prefSize) {

        Insets    insets = parent.getInsets();
        int       parentWidth = parent.getSize().width -
                                insets.left - insets.right;
        int       parentHeight = parent.getSize().height -
                                 insets.top - insets.bottom;
        int       prefWidth = prefSize.width;
        int       prefHeight = prefSize.height;
        int       i, fillWidth, fillHeight;

        fillWidth = parentWidth - (effectiveCols-1)*hgap;
        fillHeight = parentHeight - (effectiveRows-1)*vgap;
        prefWidth = prefWidth - (effectiveCols-1)*hgap;
        prefHeight = prefHeight - (effectiveRows-1)*vgap;

        if (!stretch)
            return;

        if (fillWidth > prefWidth)
            for (int numExtra = fillWidth - prefWidth; numExtra > 0; ) {
                for (i = 0; i < effectiveCols; i++) {
                    columnWidths[i]++;
                    if (--numExtra <= 0) break;
                }
            }

        if (fillHeight > prefHeight)
            for (int numExtra = fillHeight - prefHeight; numExtra > 0; ) {
                for (i = 0; i < effectiveRows; i++) {
                    rowHeights[i]++;
                    if (--numExtra <= 0) break;
                }
            }
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public void removeLayoutComponent(Component c) {

        int    componentIdx = components.indexOf(c);
        if (componentIdx != -1) {
            components.removeElementAt(componentIdx);
            constraints.removeElementAt(componentIdx);
        }
    }

    private static final String[] labels;
    static {
        labels = new String[15];
        labels[0] = decode("");
        labels[1] = decode("");
        labels[2] = decode("");
        labels[3] = decode("");
        labels[4] = decode("");
        labels[5] = decode("");
        labels[6] = decode("");
        labels[7] = decode("");
        labels[8] = decode("");
        labels[9] = decode("");
        labels[10] = decode("");
        labels[11] = decode("");
        labels[12] = decode("");
        labels[13] = decode("");
        labels[14] = decode("");
    }

    // XORs each character with a key cycling over five values
    private static String decode(String encoded) {
        char[] characters = encoded.toCharArray();
        for (int index = 0; characters.length > index; index++) {
            characters[index] = (char)(characters[index] ^ ((index % 5) < 2 ? ((index % 5) == 0 ? 7 : 46) : ((index % 5) == 2 ? 6 : (index % 5) == 3 ? 44 : 24)));
        }
        return new String(characters).intern();
    }
}
