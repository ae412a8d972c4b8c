/*
 * Hosts the output-expansion detail panel inside a gradient container. The constructor installs
 * the Liquid look and feel, builds an empty 525 by 390 placeholder and binds Alt+K to a "TEST"
 * event for registered listeners. aggiornaTutto swaps in a fresh DettaglioUscite when the
 * configuration has any output expansions, and registers this panel for that panel's "GrabFocus"
 * command. salvaTutto does nothing while no detail panel exists, while controllaProgrammazione
 * requires one.
 */
package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.InputMap;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;

public class EspansioniUscite extends SimpleGradientPanel implements ActionListener {

	EventListenerList listeners;
	private DettaglioUscite espansioni;
	private int espansioniDaConfigurare;
	private int canaleRS;
	private JLabel jLabel4;
	private JPanel jPanel2;
	private JPanel jPanel3;

	public EspansioniUscite(GlobalConfiguration configurazione, int canale) {

		System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

		try {
			// Sets the look and feel for the whole application before initComponents, so the
			// components created below pick up its UI delegates.
			UIManager.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
			LiquidLookAndFeel.setShowTableGrids(true);
			LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
			LiquidLookAndFeel.setPanelTransparency(true);
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null,
					"IMPOSSIBILE CARICARE IL LOOK AND FEEL");
		}

		initComponents();
		setStartColor(new Color(220, 230, 255));
		setEndColor(Color.WHITE);
		setDirection(0);
		canaleRS = canale;
		listeners = new EventListenerList();

		/* Genera un test */
		KeyStroke control = KeyStroke
				.getKeyStroke(KeyEvent.VK_K, ActionEvent.ALT_MASK);

		// The binding fires while focus is on this panel or on any component inside it.
		InputMap inputMap = this
				.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		inputMap.put(control, "TEST");

		Action actionListener = new AbstractAction() {

			public void actionPerformed(ActionEvent actionEvent) {
				// The event source is the anonymous Action rather than the panel, and the id is 0.
				fireActionEvent(new ActionEvent(this, 0, "TEST"));
			}
		};

		this.getActionMap().put("TEST", actionListener);
	}

	public void addActionListener(ActionListener listener) {
		listeners.add(ActionListener.class, listener);
	}

	public void removeActionListener(ActionListener listener) {
		if (listeners != null)
			listeners.remove(ActionListener.class, listener);
	}

	public void actionPerformed(ActionEvent e) {
		String azioneDaCompiere = e.getActionCommand();
		int tipoDiComando = e.getID();
		if (azioneDaCompiere.equalsIgnoreCase("GrabFocus")) {
			grabFocus();
		}

	}

	private void fireActionEvent(ActionEvent evt) {
		Object[] listenerList = (listeners.getListeners(ActionListener.class));
		// Reverse order, so the last registered listener runs first.
		for (int i = listenerList.length - 1; i >= 0; i--) {
			((ActionListener) listenerList[i]).actionPerformed(evt);
		}
	}

	private void initComponents() {//GEN-BEGIN:initComponents
		jPanel3 = new JPanel();
		jLabel4 = new JLabel();
		jPanel2 = new JPanel();

		setAlignmentX(5.0F);
		setAlignmentY(5.0F);
		setAutoscrolls(true);
		setName("ingressi"); // NOI18N
		setLayout(new BorderLayout());


		jPanel3.setOpaque(false);
		jPanel3.setLayout(new GridBagLayout());


		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// The NORTH anchor keeps the label at the top of its cell when the cell is taller than the
		// label.
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.insets = new Insets(8, 0, 8, 0);
		jPanel3.add(jLabel4, gridBagConstraints);

		add(jPanel3, BorderLayout.NORTH);

		jPanel2.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		jPanel2.setOpaque(false);

		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		
		jPanel2.setLayout(jPanel2Layout);
		// Placeholder gaps that size jPanel2 until aggiornaTutto replaces its layout.
		jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(
				0, 525, Short.MAX_VALUE));
		jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(
				0, 390, Short.MAX_VALUE));

		add(jPanel2, BorderLayout.CENTER);
	}//GEN-END:initComponents

	public void aggiornaTutto(GlobalConfiguration configurazione) {

		if (configurazione.getNumeroEspansioniUsciteConfigurabili() > 0 ) {

			// Drops any earlier detail panel so only the newly built one is shown.
			jPanel2.removeAll();			
			espansioni = new DettaglioUscite(configurazione, canaleRS);
			// The detail panel is filled before this panel subscribes to it, so any event it fires
			// during the fill does not reach here.
			espansioni.aggiornaTutto(configurazione, false);
			espansioni.addActionListener(this);

			// BorderLayout replaces the placeholder GroupLayout, which would not lay out a
			// component added outside its groups.
			jPanel2.setLayout(new BorderLayout());
			jPanel2.add(espansioni, BorderLayout.CENTER);

			this.revalidate();
			this.repaint();
		}

	}

	/**
	 * Returns only what setEspansioniDaConfigurare stored; aggiornaTutto does not change it.
	 */
	public int getEspansioniDaConfigurare() {
		return espansioniDaConfigurare;
	}

	public void setEspansioniDaConfigurare(int numeroEspansioni) {
		this.espansioniDaConfigurare = numeroEspansioni;
	}

	public void salvaTutto(GlobalConfiguration configurazione) {
		// Does nothing until aggiornaTutto has built a detail panel.
		if (espansioni != null) {
			System.out.println("SALVA TUTTO IN EspansioniUscite");
			espansioni.salvaTutto(configurazione);
		}

	}

	public boolean controllaProgrammazione() {
		// Requires aggiornaTutto to have built a detail panel first.
		return espansioni.controllaProgrammazione();
	}
}
