/* Stand-in for the ACM Java library (acm.graphics.GImage), which no registry serves: only what spriteDisplay calls. */
package acm.graphics;

import java.awt.Graphics2D;
import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import acm.util.ErrorException;

/** An image read from the classpath, or else from the working directory, drawn scaled to its size. */
public class GImage extends GObject {
	private final Image image;

	public GImage(String name) {
		URL url = GImage.class.getClassLoader().getResource(name);
		try {
			image = url != null ? ImageIO.read(url) : ImageIO.read(new File(name));
		} catch (IOException ex) {
			throw new ErrorException(ex);
		}
		setSize(image.getWidth(null), image.getHeight(null));
	}

	@Override
	protected void paint(Graphics2D g) {
		g.drawImage(image, (int) x, (int) y, (int) width, (int) height, null);
	}
}
