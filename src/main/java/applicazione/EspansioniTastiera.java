/*
 * Wraps the keyboard detail panel in a gradient-painted container and passes on its events. The
 * constructor builds an empty placeholder area. aggiornaTutto then replaces it with a fresh
 * DettaglioTastiera built from the configuration. salvaTutto and controllaProgrammazione delegate
 * to that panel, so aggiornaTutto must first have run with at least one configurable keyboard.
 * Alt+K inside the panel sends a "TEST" command to the registered listeners, and a "GrabFocus"
 * command from the detail panel moves focus here.
 */
package applicazione;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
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
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.event.EventListenerList;

public class EspansioniTastiera extends SimpleGradientPanel implements ActionListener {

	EventListenerList listeners;
	private DettaglioTastiera tastiere;
	private int tastiereDaConfigurare;
	private int canale_RS;
	private JLabel jLabel4;
	private JPanel jPanel2;
	private JPanel jPanel3;

	public EspansioniTastiera(GlobalConfiguration configurazione, int canale) {
		// Sets a JVM-wide property that asks object sorting in Arrays and Collections to use the
		// older merge sort instead of TimSort, for the whole process.
		System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

		initComponents();
		listeners = new EventListenerList();
		setStartColor(new Color(220, 230, 255));
		setEndColor(Color.WHITE);
		setDirection(0);
		canale_RS = canale;

		/* Genera un test */
		KeyStroke control = KeyStroke.getKeyStroke(KeyEvent.VK_K, ActionEvent.ALT_MASK);

		// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes Alt+K fire while focus is on this panel or on
		// any component inside it.
		InputMap inputMap = this.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		inputMap.put(control, "TEST");

		Action actionListener = new AbstractAction() {

			public void actionPerformed(ActionEvent actionEvent) {
				// The event source is this anonymous Action, not the panel, and the id is 0.
				fireActionEvent(new ActionEvent(this, 0, "TEST"));
			}
		};

		this.getActionMap().put("TEST", actionListener);
	}

	private void initComponents() {// GEN-BEGIN:initComponents
		jPanel3 = new JPanel();
		jLabel4 = new JLabel();
		jPanel2 = new JPanel();
		setBackground(new Color(220, 230, 255));
		setAlignmentX(5.0F);
		setAlignmentY(5.0F);
		setAutoscrolls(true);
		setMaximumSize(new Dimension(493, 532));
		setMinimumSize(new Dimension(493, 532));
		setName("ingressi"); // NOI18N
		setLayout(new BorderLayout());
		jPanel3.setBackground(new Color(220, 230, 255));
		jPanel3.setOpaque(false);
		jPanel3.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(8, 0, 8, 0);
		jPanel3.add(jLabel4, gridBagConstraints);
		add(jPanel3, BorderLayout.NORTH);
		jPanel2.setBackground(new Color(220, 230, 255));
		jPanel2.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		jPanel2.setOpaque(false);
		// Placeholder layout that gives jPanel2 a preferred size of 668 by 514 until aggiornaTutto
		// fills it.
		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		
		jPanel2.setLayout(jPanel2Layout);
		jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(
				0, 668, Short.MAX_VALUE));
		jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(
				0, 514, Short.MAX_VALUE));
		add(jPanel2, BorderLayout.CENTER);
	}// GEN-END:initComponents

	public void actionPerformed(ActionEvent e) {
		String azioneDaCompiere = e.getActionCommand();
		int tipoDiComando = e.getID();
		// The match ignores case, and every other command is ignored.
		if (azioneDaCompiere.equalsIgnoreCase("GrabFocus")) {
			grabFocus();
		}

	}

	public void aggiornaTutto(GlobalConfiguration configurazione) {
		tastiereDaConfigurare = configurazione.getNumeroTastiereConfigurabili();
		// With zero configurable keyboards nothing changes, and any detail panel built earlier
		// stays in place.
		if (tastiereDaConfigurare > 0) {
			jPanel2.removeAll();
			tastiere = new DettaglioTastiera(configurazione, canale_RS);
			tastiere.addActionListener(this);
			tastiere.aggiornaTutto(configurazione, false);// true
															// significa
															// riutilizzo
			jPanel2.setLayout(new BorderLayout());
			jPanel2.add(tastiere, BorderLayout.CENTER);
			// The component tree has changed after the panel may already be showing, so it must be
			// laid out and painted again.
			this.revalidate();
			this.repaint();
		}
	}

	public void salvaTutto(GlobalConfiguration configurazione) {
		tastiere.salvaTutto(configurazione);
	}

	public boolean controllaProgrammazione() {
		boolean esito = true;
		esito = tastiere.controllaProgrammazione();
		return esito;
	}

	public void addActionListener(ActionListener l) {
		listeners.add(ActionListener.class, l);
	}

	public void removeActionListener(ActionListener l) {
		if (listeners != null)
			listeners.remove(ActionListener.class, l);
	}

	private void fireActionEvent(ActionEvent evt) {
		Object[] listenerList = (listeners.getListeners(ActionListener.class));
		// Walks the array backwards, so the most recently added listener is notified first.
		for (int i = listenerList.length - 1; i >= 0; i--) {
			((ActionListener) listenerList[i]).actionPerformed(evt);
		}
	}

}
