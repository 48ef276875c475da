/*
 * JUnit tests that build a spriteGen, gather every nested component into one flat list, and drive
 * the program as a user would, by setting text, clicking buttons and dispatching mouse clicks at
 * computed canvas points. Each test starts from a fresh program whose COE file field points into a
 * temporary folder. Assertions read back either the sprite grid held by the canvas or the lines
 * written to that file. The helpers depend on component order, since IntFields are picked by
 * position, and paint must pick a colour before clicking a cell.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import acm.gui.IntField;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Drives spriteGen through its own controls, as a user does; the canvas is 760 by 570. */
public class spriteGenTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final List<Component> controls = new ArrayList<>();
	private spriteDisplay canvas;
	private File coe;

	@Before
	public void setUp() {
		spriteGen program = new spriteGen();
		program.init();
		collect(program);
		// The canvas is found by type; get() throws if the program holds no spriteDisplay.
		canvas = (spriteDisplay) controls.stream().filter(c -> c instanceof spriteDisplay).findFirst().get();
		// No window lays the canvas out, so its size is set to the 760 by 570 that the click
		// geometry in paint assumes.
		canvas.setSize(760, 570);
		canvas.update();
		useFile("sprite.coe");
	}

	/** Types a file name into the COE file field. */
	private void useFile(String name) {
		coe = new File(folder.getRoot(), name);
		// Exact class match skips IntField, a JTextField subclass, so only plain text fields
		// receive the path.
		controls.stream().filter(c -> c.getClass() == JTextField.class)
				.forEach(c -> ((JTextField) c).setText(coe.getPath()));
	}

	private void collect(Container container) {
		for (Component c : container.getComponents()) {
			controls.add(c);
			// Recursion lists nested panels' children depth-first, right after their panel.
			collect((Container) c);
		}
	}

	private void click(String text) {
		// Clicks every button with that label; an unmatched label clicks nothing.
		controls.stream().filter(c -> c instanceof AbstractButton && ((AbstractButton) c).getText().equals(text))
				.forEach(c -> ((AbstractButton) c).doClick());
	}

	/** Types a size into the horizontal (0) or vertical (1) field and presses Enter. */
	private void size(int field, int value) {
		// skip(field) takes the field-th IntField in collection order, so 0 is the first one
		// found.
		IntField intField = (IntField) controls.stream().filter(c -> c instanceof IntField).skip(field).findFirst().get();
		intField.setText(Integer.toString(value));
		// Fires the field's action listeners as Enter would.
		intField.postActionEvent();
	}

	private void clickAt(double x, double y) {
		canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_CLICKED, 0, 0, (int) x, (int) y, 1, false));
	}

	/** Picks palette colour 0 to 7 and paints the cell [column][row] of the current grid. */
	private void paint(int color, int column, int row) {
		// Palette swatches sit at x 700, 60 pixels apart from y 105, so colour 3 is clicked at y
		// 285.
		clickAt(700, 105 + 60 * color);
		int[][] sprite = canvas.getSprite();
		// Aims at a cell centre in the 600 by 450 grid at (40, 90); on a 16-column grid, column 2
		// gives x = 40 + 2.5 * 600 / 16 = 133.75, cast to 133.
		clickAt(40 + (column + 0.5) * 600 / sprite.length, 90 + (row + 0.5) * 450 / sprite[0].length);
	}

	private List<String> words() throws Exception {
		List<String> lines = Files.readAllLines(coe.toPath());
		// Returns every line after the vector header, including the last word with its semicolon.
		return lines.subList(lines.indexOf("memory_initialization_vector=") + 1, lines.size());
	}

	@Test
	public void paintsCellsInThePickedColour() {
		for (int color = 0; color < 8; color++) {
			paint(color, color, 15 - color);
			assertEquals(color, canvas.getSprite()[color][15 - color]);
		}
		// clone() copies only the outer array, so each row is cloned too, keeping the snapshot
		// apart from later changes.
		int[][] before = canvas.getSprite().clone();
		for (int i = 0; i < before.length; i++) {
			before[i] = before[i].clone();
		}
		// Clicks left of, above and below the grid must leave every cell as it was.
		clickAt(20, 300);
		clickAt(300, 80);
		clickAt(300, 560);
		assertArrayEquals(before, canvas.getSprite());
	}

	@Test
	public void newSizeGivesBlankGrid() {
		paint(2, 0, 0);
		size(0, 8);
		size(1, 4);
		assertArrayEquals(new int[8][4], canvas.getSprite());
	}

	@Test
	public void writesRgbWordsRowByRow() throws Exception {
		size(0, 3);
		size(1, 2);
		paint(2, 2, 0);
		paint(5, 0, 1);
		click("Generate COE");
		List<String> lines = Files.readAllLines(coe.toPath());
		assertTrue(lines.contains(";memory of depth=6, and width=3"));
		assertTrue(lines.contains("memory_initialization_radix=2;"));
		// Words run row by row, so cell [2][0] is the third word and cell [0][1] the fourth.
		assertEquals(Arrays.asList("000,", "000,", "100,", "110,", "000,", "000;"), words());
	}

	@Test
	public void writesOneBitInBlackAndWhite() throws Exception {
		size(0, 2);
		size(1, 1);
		paint(4, 1, 0);
		click("B/W");
		click("Generate COE");
		assertTrue(Files.readAllLines(coe.toPath()).contains(";memory of depth=2, and width=1"));
		assertEquals(Arrays.asList("0,", "1;"), words());
	}

	@Test
	public void appendsSeveralSpritesToOneFile() throws Exception {
		size(0, 2);
		size(1, 1);
		click("Last File");
		click("Generate COE");
		paint(2, 0, 0);
		click("Create new");
		click("Last File");
		click("Generate COE");
		// One header shows the second sprite was appended to the same file.
		assertEquals(1, Files.readAllLines(coe.toPath()).stream().filter(l -> l.startsWith(";memory of")).count());
		assertEquals(Arrays.asList("000,", "000,", "100,", "000;"), words());
	}

	@Test
	public void startingANewFileKeepsTheOneLeftOpen() throws Exception {
		size(0, 2);
		size(1, 1);
		paint(2, 0, 0);
		click("Last File");
		click("Generate COE");
		File first = coe;
		useFile("second.coe");
		click("Last File");
		click("Generate COE");
		assertEquals(Arrays.asList("100,", "000;"), words());
		coe = first;
		// The first file keeps its trailing comma, so it was left open rather than closed.
		assertEquals(Arrays.asList("100,", "000,"), words());
	}

	@Test
	public void appendingBeforeAnyFileWritesNothing() {
		click("Create new");
		click("Generate COE");
		assertFalse(coe.exists());
	}
}
