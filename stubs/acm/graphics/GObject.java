/* Stand-in for the ACM Java library (acm.graphics), which no registry serves: the common base of the shapes spriteDisplay draws. */
package acm.graphics;

import java.awt.Color;
import java.awt.Graphics2D;

/** A shape placed at (x, y) on a GCanvas, drawn in its colour. */
public abstract class GObject {
	protected double x;
	protected double y;
	protected double width;
	protected double height;
	protected Color color = Color.black;

	public void setColor(Color color) {
		this.color = color;
	}

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public void move(double dx, double dy) {
		setLocation(x + dx, y + dy);
	}

	public void setSize(double width, double height) {
		this.width = width;
		this.height = height;
	}

	protected abstract void paint(Graphics2D g);
}
