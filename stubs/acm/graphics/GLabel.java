/* Stand-in for the ACM Java library (acm.graphics.GLabel), which no registry serves: only what spriteDisplay calls. */
package acm.graphics;

import java.awt.Font;
import java.awt.Graphics2D;

/** A line of text whose baseline starts at its location. */
public class GLabel extends GObject {
	private final String text;
	private Font font;

	public GLabel(String text) {
		this.text = text;
	}

	/** Takes a "Family-size" name such as "Helvetica-24". */
	public void setFont(String name) {
		font = Font.decode(name);
	}

	@Override
	protected void paint(Graphics2D g) {
		if (font != null) {
			g.setFont(font);
		}
		g.setColor(color);
		g.drawString(text, (float) x, (float) y);
	}
}
