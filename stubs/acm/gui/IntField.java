/* Stand-in for the ACM Java library (acm.gui.IntField), which no registry serves: only what spriteGen calls. */
package acm.gui;

import javax.swing.JTextField;

/** A text field that holds a whole number; Enter fires its ActionEvent. */
public class IntField extends JTextField {
	public IntField(int value) {
		super(Integer.toString(value), 6);
	}

	public int getValue() {
		return Integer.parseInt(getText().trim());
	}
}
