package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import java.awt.Window;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * Application entry point; builds the main window and asks ConfirmExit before exiting.
 */
public class MainLauncher extends SingleFrameApplication {

	MainGUI applicazione;

	/**
	 * At startup create and show the main frame of the application.
	 */
	@Override
	protected void startup() {

		System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

		// Installed before MainGUI is created so the whole interface uses the Liquid look and
		// feel. On failure a dialog is shown and startup continues.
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

		System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

		applicazione = new MainGUI(this);
		show(applicazione);

		// Exit requests made after this point are passed to ConfirmExit.
		addExitListener(new ConfirmExit(applicazione));

	}

	/**
	 * This method is to initialize the specified window by injecting resources.
	 * Windows shown in our application come fully initialized from the GUI
	 * builder, so this additional configuration is not needed.
	 */
	@Override
	protected void configureWindow(Window root) {
	}

	/**
	 * A convenient static getter for the application instance.
	 * 
	 * @return the instance of MainLauncher
	 */
	public static MainLauncher getApplication() {
		// Returns the shared instance; valid only after launch has run.
		return Application.getInstance(MainLauncher.class);
	}

	/**
	 * Main method launching the application.
	 */
	public static void main(String[] args) {
		launch(MainLauncher.class, args);
	}

}
