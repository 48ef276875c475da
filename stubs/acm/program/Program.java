/* Stand-in for the ACM Java library (acm.program.Program), which no registry serves: only what spriteGen calls. */
package acm.program;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * A program is a panel: add(Component) puts a component in the centre, add(Component, SOUTH) in a
 * bar along the bottom and add(Component, EAST) in a bar down the right side.
 */
public class Program extends JPanel implements ActionListener {
	public static final String SOUTH = BorderLayout.SOUTH;
	public static final String EAST = BorderLayout.EAST;

	private final JPanel southBar = new JPanel();
	private final JPanel eastBar = new JPanel(new GridLayout(0, 1));

	public Program() {
		super(new BorderLayout());
		super.add(southBar, SOUTH);
		JPanel eastTop = new JPanel(new BorderLayout());
		eastTop.add(eastBar, BorderLayout.NORTH);
		super.add(eastTop, EAST);
	}

	public void init() {
	}

	/** Opens a window named after the program, of the size that init() asked for with resize. */
	public void start(String[] args) {
		JFrame frame = new JFrame(getClass().getName());
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		init();
		frame.setSize(getSize());
		frame.add(this);
		frame.setVisible(true);
	}

	@Override
	public void add(Component comp, Object constraints) {
		if (SOUTH.equals(constraints)) {
			southBar.add(comp);
		} else if (EAST.equals(constraints)) {
			eastBar.add(comp);
		} else {
			super.add(comp, constraints);
		}
	}

	/** Makes this program the listener of every button already in the window. */
	public void addActionListeners() {
		addActionListeners(this);
	}

	private void addActionListeners(Container container) {
		for (Component comp : container.getComponents()) {
			if (comp instanceof JButton) {
				((JButton) comp).addActionListener(this);
			} else if (comp instanceof Container) {
				addActionListeners((Container) comp);
			}
		}
	}

	public void actionPerformed(ActionEvent e) {
	}
}
