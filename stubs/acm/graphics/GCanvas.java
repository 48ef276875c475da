/* Stand-in for the ACM Java library (acm.graphics.GCanvas), which no registry serves: only what spriteDisplay calls. */
package acm.graphics;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/** A component that paints its background colour, then its objects in the order they were added. */
public class GCanvas extends JComponent {
	private final List<GObject> objects = new ArrayList<>();

	public void add(GObject object) {
		objects.add(object);
		repaint();
	}

	@Override
	public void removeAll() {
		objects.clear();
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		for (GObject object : objects) {
			object.paint((Graphics2D) g);
		}
	}
}
