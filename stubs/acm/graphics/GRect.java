/* Stand-in for the ACM Java library (acm.graphics.GRect), which no registry serves: only what spriteDisplay calls. */
package acm.graphics;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/** A rectangle: its interior, when filled, in the fill colour (else the outline colour), then its outline. */
public class GRect extends GObject {
	private boolean filled;
	private Color fillColor;

	public GRect(double x, double y, double width, double height) {
		setLocation(x, y);
		setSize(width, height);
	}

	public void setFilled(boolean filled) {
		this.filled = filled;
	}

	public void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
	}

	@Override
	protected void paint(Graphics2D g) {
		Rectangle2D rect = new Rectangle2D.Double(x, y, width, height);
		if (filled) {
			g.setColor(fillColor != null ? fillColor : color);
			g.fill(rect);
		}
		g.setColor(color);
		g.draw(rect);
	}
}
