/*
 * A pixel editor on an ACM GCanvas. It holds a grid of colour indices from 0 to 7 and draws three
 * things: a header, a column of eight colour swatches and the grid itself. A mouse click either
 * picks a pen colour from the swatches or paints one grid cell. Every layout position is a
 * fraction of the canvas size in nineteenths. update() recomputes these positions, clears the
 * canvas and redraws everything; the constructor, each size setter, each click and each resize
 * call it. colorToInt and intToColor must map the same colours to the same indices, because cells
 * are stored with one and drawn with the other.
 */
import acm.graphics.GCanvas;
import acm.graphics.GImage;
import acm.graphics.GLabel;
import acm.graphics.GRect;

import java.awt.Color;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class spriteDisplay extends GCanvas implements ComponentListener,
		MouseListener {

	/* Pixel gen */
	private Color penColor = Color.black;
	/**
	 * Stored column-major: sprite[i][j] is column i, row j, and holds a colour index from 0 to 7.
	 */
	private int sprite[][] = null;
	/**
	 * x is the column count and y the row count.
	 */
	private int x = 16;
	private int y = 16;

	/**
	 * update() overwrites every layout field from the current canvas size, so these first values
	 * matter only until it runs.
	 */
	private double applicationWidth = getWidth();
	private double applicationHeight = getHeight();

	private double headerWidth = applicationWidth;
	/**
	 * One layout unit is a nineteenth of the canvas: at height 380 a unit is 20 px and the header
	 * is 40 px tall.
	 */
	private double headerHeight = 2 * applicationHeight / 19;

	private double xColorSize = applicationWidth / 19;
	private double yColorSize = applicationHeight / 19;

	/**
	 * Swatch tops sit at the odd units 3, 5 and so on up to 17, and each swatch is one unit tall.
	 * At height 380, black spans 60–80 px and cyan spans 340–360 px.
	 */
	private double yBlack = 3 * applicationHeight / 19;
	private double yWhite = 5 * applicationHeight / 19;
	private double yRed = 7 * applicationHeight / 19;
	private double yGreen = 9 * applicationHeight / 19;
	private double yBlue = 11 * applicationHeight / 19;
	private double yYellow = 13 * applicationHeight / 19;
	private double yMagenta = 15 * applicationHeight / 19;
	private double yCyan = 17 * applicationHeight / 19;
	private double xColor = 17 * applicationWidth / 19;

	/**
	 * The grid covers units 1 to 16 horizontally and 3 to 18 vertically, so it never overlaps the
	 * swatch column that starts at unit 17.
	 */
	private double spriteWidth = 15 * applicationWidth / 19;
	private double spriteHeight = 15 * applicationHeight / 19;
	private double xSprite = 1 * applicationWidth / 19;
	private double ySprite = 3 * applicationHeight / 19;

	/**
	 * The grid is allocated and zeroed before update(), because placeSprite reads every cell.
	 */
	public spriteDisplay() {
		addComponentListener(this);
		penColor = Color.black;
		sprite = new int[x][y];
		initSprite();
		update();
		addMouseListener(this);
	}

	/**
	 * Changing the width throws away the drawing: a new all-black grid is made with the old row
	 * count.
	 */
	public void setSizeH(int sizeH) {
		x = sizeH;
		sprite = new int[x][y];
		initSprite();
		update();
	}

	public void setSizeV(int sizeV) {
		y = sizeV;
		sprite = new int[x][y];
		initSprite();
		update();
	}

	/**
	 * Returns the live array, so callers see later edits. After a size setter runs, a different
	 * array takes its place.
	 */
	public int[][] getSprite() {
		return sprite;
	}

	private void initSprite() {
		/* Init sprite with 0 */
		for (int i = 0; i < x; i++)
			for (int j = 0; j < y; j++)
				sprite[i][j] = 0;
	}

	/**
	 * A swatch is chosen only if the click falls strictly inside it; clicks on its borders or in
	 * the gaps leave penColor unchanged.
	 */
	public void mouseClicked(MouseEvent e) {
		/* If clicked on colors is selected */
		if (e.getX() > xColor && e.getX() < xColor + xColorSize) {
			if (e.getY() > yBlack && e.getY() < yBlack + yColorSize) {
				penColor = Color.black;
			}
			if (e.getY() > yWhite && e.getY() < yWhite + yColorSize) {
				penColor = Color.white;
			}
			if (e.getY() > yRed && e.getY() < yRed + yColorSize) {
				penColor = Color.red;
			}
			if (e.getY() > yGreen && e.getY() < yGreen + yColorSize) {
				penColor = Color.green;
			}
			if (e.getY() > yBlue && e.getY() < yBlue + yColorSize) {
				penColor = Color.blue;
			}
			if (e.getY() > yYellow && e.getY() < yYellow + yColorSize) {
				penColor = Color.yellow;
			}
			if (e.getY() > yMagenta && e.getY() < yMagenta + yColorSize) {
				penColor = Color.magenta;
			}
			if (e.getY() > yCyan && e.getY() < yCyan + yColorSize) {
				penColor = Color.cyan;
			}
		}
		/* if clicked on sprite pixel do */
		int i = getXPixel(e.getX());
		int j = getYPixel(e.getY());
		// Either helper returns -1 when the click is outside the grid on its axis.
		if (i > -1 && j > -1)
			sprite[i][j] = colorToInt(penColor);
		// Redraws so that the enlarged swatch and the newly painted cell become visible.
		update();
	}

	/**
	 * Shapes are added in the order header, swatches, grid, so later shapes are drawn over earlier
	 * ones.
	 */
	public void update() {
		applicationWidth = getWidth();
		applicationHeight = getHeight();

		/* Recalculate all the variables */
		headerWidth = applicationWidth;
		headerHeight = 2 * applicationHeight / 19;

		xColorSize = applicationWidth / 19;
		yColorSize = applicationHeight / 19;

		yBlack = 3 * applicationHeight / 19;
		yWhite = 5 * applicationHeight / 19;
		yRed = 7 * applicationHeight / 19;
		yGreen = 9 * applicationHeight / 19;
		yBlue = 11 * applicationHeight / 19;
		yYellow = 13 * applicationHeight / 19;
		yMagenta = 15 * applicationHeight / 19;
		yCyan = 17 * applicationHeight / 19;
		xColor = 17 * applicationWidth / 19;

		spriteWidth = 15 * applicationWidth / 19;
		spriteHeight = 15 * applicationHeight / 19;
		xSprite = 1 * applicationWidth / 19;
		ySprite = 3 * applicationHeight / 19;

		/* Remove all components */
		removeAll();

		setBackground(Color.gray);
		placeHeader();
		placeColors();
		placeSprite();
	}

	/**
	 * Each cell is the grid area divided by the cell count: a spriteWidth of 300 with x of 16
	 * gives cells 18.75 px wide. Cell (i, j) has its corner at xSprite + i*pixelWidth.
	 */
	private void placeSprite() {
		/* Pixel values */
		double pixelWidth = spriteWidth / x;
		double pixelHeight = spriteHeight / y;

		for (int i = 0; i < x; i++) {
			for (int j = 0; j < y; j++) {
				GRect pixel = new GRect(xSprite + i * pixelWidth, ySprite + j
						* pixelHeight, pixelWidth, pixelHeight);
				pixel.setColor(Color.lightGray);
				pixel.setFilled(true);
				pixel.setFillColor(intToColor(sprite[i][j]));
				add(pixel);
			}
		}

	}

	/**
	 * Any index outside 0–7 leaves the default, black.
	 */
	private Color intToColor(int index) {
		Color aux = Color.black;
		switch (index) {
		case 0:
			aux = Color.black;
			break;
		case 1:
			aux = Color.white;
			break;
		case 2:
			aux = Color.red;
			break;
		case 3:
			aux = Color.green;
			break;
		case 4:
			aux = Color.blue;
			break;
		case 5:
			aux = Color.yellow;
			break;
		case 6:
			aux = Color.magenta;
			break;
		case 7:
			aux = Color.cyan;
			break;
		}
		return aux;
	}

	/**
	 * The swatch whose colour is penColor is drawn at 1.5 times its size and shifted up and left
	 * by a quarter of its size, so it stays centred. For example, a 20 px box at (340, 60) becomes
	 * a 30 px box at (335, 55). The == test works because penColor is only ever set to these Color
	 * constants.
	 */
	private void placeColors() {
		GRect blackBox = new GRect(xColor, yBlack, xColorSize, yColorSize);
		blackBox.setFilled(true);
		blackBox.setFillColor(Color.black);
		if (penColor == Color.black) {
			blackBox.setSize(xColorSize * 1.5, yColorSize * 1.5);
			blackBox.move(-xColorSize * 0.25, -yColorSize * 0.25);
		}
		add(blackBox);

		GRect whiteBox = new GRect(xColor, yWhite, xColorSize, yColorSize);
		whiteBox.setFilled(true);
		whiteBox.setFillColor(Color.white);
		if (penColor == Color.white) {
			whiteBox.setSize(xColorSize * 1.5, yColorSize * 1.5);
			whiteBox.move(-xColorSize * 0.25, -yColorSize * 0.25);
		}
		add(whiteBox);

		GRect redBox = new GRect(xColor, yRed, xColorSize, yColorSize);
		redBox.setFilled(true);
		redBox.setFillColor(Color.red);
		if (penColor == Color.red) {
			redBox.setSize(xColorSize * 1.5, yColorSize * 1.5);
			redBox.move(-xColorSize * 0.25, -yColorSize * 0.25);
		}
		add(redBox);

		GRect greenBox = new GRect(xColor, yGreen, xColorSize, yColorSize);
		greenBox.setFilled(true);
		greenBox.setFillColor(Color.green);
		if (penColor == Color.green) {
			greenBox.setSize(xColorSize * 1.5, yColorSize * 1.5);
			greenBox.move(-xColorSize * 0.25, -yColorSize * 0.25);

		}
		add(greenBox);

		GRect blueBox = new GRect(xColor, yBlue, xColorSize, yColorSize);
		blueBox.setFilled(true);
		blueBox.setFillColor(Color.blue);
		if (penColor == Color.blue) {
			blueBox.setSize(xColorSize * 1.5, yColorSize * 1.5);
			blueBox.move(-xColorSize * 0.25, -yColorSize * 0.25);

		}
		add(blueBox);

		GRect yellowBox = new GRect(xColor, yYellow, xColorSize, yColorSize);
		yellowBox.setFilled(true);
		yellowBox.setFillColor(Color.yellow);
		if (penColor == Color.yellow) {
			yellowBox.setSize(xColorSize * 1.5, yColorSize * 1.5);
			yellowBox.move(-xColorSize * 0.25, -yColorSize * 0.25);

		}
		add(yellowBox);

		GRect magentaBox = new GRect(xColor, yMagenta, xColorSize, yColorSize);
		magentaBox.setFilled(true);
		magentaBox.setFillColor(Color.magenta);
		if (penColor == Color.magenta) {
			magentaBox.setSize(xColorSize * 1.5, yColorSize * 1.5);
			magentaBox.move(-xColorSize * 0.25, -yColorSize * 0.25);

		}
		add(magentaBox);

		GRect cyanBox = new GRect(xColor, yCyan, xColorSize, yColorSize);
		cyanBox.setFilled(true);
		cyanBox.setFillColor(Color.cyan);
		if (penColor == Color.cyan) {
			cyanBox.setSize(xColorSize * 1.5, yColorSize * 1.5);
			cyanBox.move(-xColorSize * 0.25, -yColorSize * 0.25);

		}
		add(cyanBox);
	}

	/**
	 * The image is scaled to the header height and placed two header-heights from the right edge.
	 * The two labels sit at one third and two thirds of the header height.
	 */
	private void placeHeader() {
		GRect headerBack = new GRect(0, 0, headerWidth, headerHeight);
		headerBack.setFilled(true);
		headerBack.setFillColor(Color.LIGHT_GRAY);
		add(headerBack);

		GLabel labelName = new GLabel("Sprite Generator");
		GLabel labelLab = new GLabel("Microeletronics Laboratory");
		GImage logoUniv = new GImage("logoUSE.gif");

		labelName.setFont("Helvetica-24");
		labelLab.setFont("Helvetica-24");

		logoUniv.setSize(headerHeight, headerHeight);
		logoUniv.setLocation(applicationWidth - 2 * headerHeight, 0);
		add(logoUniv);

		labelName.setLocation(headerHeight, headerHeight / 3);
		labelLab.setLocation(headerHeight, 2 * headerHeight / 3);

		add(labelName);
		add(labelLab);
	}

	@Override
	public void componentHidden(ComponentEvent arg0) {
	}

	@Override
	public void componentMoved(ComponentEvent arg0) {
	}

	/**
	 * A resize forces a full relayout, because every layout field depends on the canvas size.
	 */
	@Override
	public void componentResized(ComponentEvent arg0) {
		update();
	}

	@Override
	public void componentShown(ComponentEvent arg0) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	/**
	 * Colours are matched by identity. Any colour that is not one of the first seven maps to 7,
	 * the index for cyan.
	 */
	private int colorToInt(Color color) {
		int aux = 0;

		if (color == Color.black) {
			aux = 0;
		} else if (color == Color.white) {
			aux = 1;
		} else if (color == Color.red) {
			aux = 2;
		} else if (color == Color.green) {
			aux = 3;
		} else if (color == Color.blue) {
			aux = 4;
		} else if (color == Color.yellow) {
			aux = 5;
		} else if (color == Color.magenta) {
			aux = 6;
		} else {
			aux = 7;
		}

		return aux;
	}

	/**
	 * Example: with ySprite 60, spriteHeight 300 and y 16, a click at posY 100 gives 40 / 18.75 =
	 * 2.13, so row 2. The grid edges themselves are excluded, so the result always lies between 0
	 * and y-1.
	 */
	private int getYPixel(double posY) {
		int aux = -1;

		if (posY > ySprite && posY < ySprite + spriteHeight) {
			aux = (int) ((posY - ySprite) / (spriteHeight / y));
		}

		return aux;
	}

	/**
	 * Works the same way as getYPixel, using the horizontal origin, the grid width and the column
	 * count.
	 */
	private int getXPixel(double posX) {
		int aux = -1;

		if (posX > xSprite && posX < xSprite + spriteWidth)
			aux = (int) ((posX - xSprite) / (spriteWidth / x));
		return aux;
	}

}
