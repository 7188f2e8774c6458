import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.TextComponent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Custom message box.
 */
public class MessageDialog extends Frame implements ActionListener, WindowListener {
	protected Button okButton;
	String message;

	private static final int minRows = 2;
	private static final int maxLineWidth = 40;
	private static final double initialWindowWidth = 400.0;
	private static final int rowHeight = 25;
	
	/** Builds the text canvas and the button, then validates the layout. */
	public MessageDialog(Frame owner, String title, String s) {
		
		int extraRows = s.length() - s.replace("\n", "").length();
		message = TextCanvas.replaceNewlines(s, extraRows);
		int rows = minRows + message.length() / maxLineWidth + extraRows;
		this.setTitle(title);
		this.setSize((int) Math.round(initialWindowWidth), 
				rowHeight * (rows+5));
		this.setLayout(new BorderSpec(LAYOUT_SPEC));

		// Create the canvas
		TextCanvas c = new TextCanvas(message, 
				(int) Math.round(initialWindowWidth*.75), 
				(1+rows)*rowHeight);	
		this.add(CANVAS_POSITION, c);

		okButton = new Button(BUTTON_LABEL);		
		okButton.addActionListener(this);
		
		this.add(BUTTON_POSITION, okButton);
		
		this.setBackground(Color.white);
		
		this.addWindowListener(this);
		
		this.validate();
	}
	
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == okButton) {
			setVisible(false);
			if (returnField != null) returnField.setEditable(true);
			if (returnField != null) returnField.requestFocus();
			if (returnField != null) returnField.select(selectStart, 
					selectEnd);
		}
	}
	
	/**
	 * @see java.awt.Component#setVisible (boolean)
	 */
	public void setVisible(boolean b) {
		if (!b) {
			super.setVisible(false);
			if (closeListener != null)
				closeListener.actionPerformed(new ActionEvent(this, -1, ""));
		}
		else {
			super.setVisible(true);
		}
	}
	
	public void windowActivated(WindowEvent e) {
		
	}
	
	public void windowClosed(WindowEvent e) {
		this.setVisible(false);
		if (returnField != null) returnField.setEditable(true);
		if (returnField != null) returnField.requestFocus();
		if (returnField != null) returnField.select(selectStart, 
				selectEnd);
	}
	
	public void windowClosing(WindowEvent e) {
		this.setVisible(false);
		if (returnField != null) returnField.setEditable(true);
		if (returnField != null) returnField.requestFocus();
		if (returnField != null) returnField.select(selectStart, 
				selectEnd);
	}
	
	public void windowDeactivated(WindowEvent e) {
		
	}

	public void windowDeiconified(WindowEvent e) {
		
	}

	public void windowIconified(WindowEvent e) {
		
	}

	public void windowOpened(WindowEvent e) {
		
	}
	
	ActionListener closeListener = null;
	
	private static MessageDialog instance = null;
	
	/** Text component that is re-enabled, focused and reselected when the dialog closes. */
	private TextComponent returnField = null;
	private int selectStart = 0;
	private int selectEnd = 0;

	// Strings are stored XOR-masked with a five-value cycle.
	private static String decode(String s) {
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			int key;
			switch (i % 5) {
			case 0: key = 117; break;
			case 1: key = 24; break;
			case 2: key = 57; break;
			case 3: key = 31; break;
			default: key = 59; break;
			}
			cs[i] = (char) (cs[i] ^ key);
		}
		return new String(cs).intern();
	}
	
	static final private String LAYOUT_SPEC = decode("");
	static final private String CANVAS_POSITION = decode("");
	static final private String BUTTON_POSITION = decode("");
	static final private String BUTTON_LABEL = decode("");

	public static Frame frameOf (Object obj) { // look for the frame for which this object is a subcomponent
		while (!(obj instanceof Frame)) {
			obj = ((Component) obj).getParent();
		}
		return (Frame) obj;
	}
	
	protected boolean dismissed = false;
	


}
