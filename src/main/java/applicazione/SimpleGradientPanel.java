package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * A panel that paints its background as a gradient from the start colour to the end colour. Each
 * constructor installs the Liquid look and feel globally.
 */
public class SimpleGradientPanel extends JPanel {

	/**
	 * Can set a vertical gradient
	 */
	public static final int VERTICAL = 0;
	/**
	 * Can set an horizontal gradient
	 */
	public static final int HORIZONTAL = 1;

	/**
	 * Default Constructor
	 */
	public SimpleGradientPanel() {

		// Every instance installs the look and feel again; if that fails, a dialog is shown and
		// the object is still created.
		try {
			UIManager
					.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
			LiquidLookAndFeel.setShowTableGrids(true);
			LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
			LiquidLookAndFeel.setPanelTransparency(true);

		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null,
					"IMPOSSIBILE CARICARE IL LOOK AND FEEL");
		}

	}

	/**
	 * Constructor with parameters
	 * 
	 * @param aStart
	 *            Start color
	 * @param aEnd
	 *            End color
	 */
	public SimpleGradientPanel(Color aStart, Color aEnd) {
		// Field initializers run before this body regardless of where they are declared, so these
		// assignments replace the defaults.
		startColor = aStart;
		endColor = aEnd;
		
		try {
			UIManager
					.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
			LiquidLookAndFeel.setShowTableGrids(true);
			LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
			LiquidLookAndFeel.setPanelTransparency(true);

		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null,
					"IMPOSSIBILE CARICARE IL LOOK AND FEEL");
		}

	}

	/**
	 * Constructor with parameters
	 * 
	 * @param aStart
	 *            Start color
	 * @param aEnd
	 *            End color
	 * @param aDirection
	 *            Direction VERTICAL or HORIZONTAL
	 */
	public SimpleGradientPanel(Color aStart, Color aEnd, int aDirection) {
		startColor = aStart;
		endColor = aEnd;
		// Expected to be VERTICAL (0) or HORIZONTAL (1); the value is not checked.
		direction = aDirection;
		
		try {
			UIManager
					.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
			LiquidLookAndFeel.setShowTableGrids(true);
			LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
			LiquidLookAndFeel.setPanelTransparency(true);

		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null,
					"IMPOSSIBILE CARICARE IL LOOK AND FEEL");
		}

	}

	/**
	 * StartColor
	 */
	private Color startColor = Color.white;
	/**
	 * EndColor
	 */
	private Color endColor = UIManager.getColor("control");
	/**
	 * Direction (Default : VERTICAL)
	 */
	private int direction = VERTICAL;

	public void setStartColor(Color aStart) {
		startColor = aStart;
		repaint();
	}

	public void setEndColor(Color aEnd) {
		endColor = aEnd;
		repaint();
	}

	public void setDirection(int aDirection) {
		direction = aDirection;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g.create();
		Color inizio = startColor != null ? startColor : getBackground();
		Color fine = endColor != null ? endColor : getBackground();
		if (direction == HORIZONTAL) {
			g2.setPaint(new GradientPaint(0, 0, inizio, getWidth(), 0, fine));
		} else {
			g2.setPaint(new GradientPaint(0, 0, inizio, 0, getHeight(), fine));
		}
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.dispose();
	}

}
