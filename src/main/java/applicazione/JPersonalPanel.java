package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import java.awt.Color;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Not a Swing component: it holds gradient colours and a direction and does no painting. Each
 * constructor installs the Liquid look and feel globally.
 */
public class JPersonalPanel {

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
	public JPersonalPanel() {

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
	public JPersonalPanel(Color aStart, Color aEnd) {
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
	public JPersonalPanel(Color aStart, Color aEnd, int aDirection) {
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

}
