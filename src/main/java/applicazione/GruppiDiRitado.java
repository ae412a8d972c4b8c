/*
 * Shows one GruppiRitardo_1 editor for each configurable delay group, stacked vertically under a
 * title label read from the application resources. The constructor reads the group count once and
 * creates all the editors. aggiornaTutto and salvaTutto then pass the configuration to each editor
 * in index order. controllaProgrammazione runs every editor's check and shows one error dialog if
 * any check fails. Editors report back through actionPerformed, where a resize request recomputes
 * the stack's height, and Alt+K sends a "TEST" command to this panel's own listeners.
 */
package applicazione;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.InputMap;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.EventListenerList;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

public class GruppiDiRitado extends SimpleGradientPanel implements ActionListener {

	EventListenerList listeners;
	private GlobalConfiguration configurazioneParziale;
	private int numeroGruppi;
	private GruppiRitardo_1[] gruppi;

	public GruppiDiRitado(GlobalConfiguration configurazione) {

		// Must run first, because the loop below adds the editors to the jPanel1 created there.
		initComponents();
		listeners = new EventListenerList();

		/* Genera un test */
		KeyStroke control = KeyStroke
				.getKeyStroke(KeyEvent.VK_K, ActionEvent.ALT_MASK);

		InputMap inputMap = this
				.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		inputMap.put(control, "TEST");

		Action actionListener = new AbstractAction() {

			public void actionPerformed(ActionEvent actionEvent) {
				// Listeners get the anonymous Action as source and 0 as id, not this panel.
				fireActionEvent(new ActionEvent(this, 0, "TEST"));
				System.out
						.println("****************PROVA TEST*******************************");
			}
		};

		this.getActionMap().put("TEST", actionListener);

		configurazioneParziale = configurazione;// Questo è il riferimento alla
												// configurazione parziale

		numeroGruppi = configurazione.getNumeroGruppiRitardoConfigurabili();

		// The array size is fixed here, so later configurations with a different group count still
		// use these editors.
		gruppi = new GruppiRitardo_1[numeroGruppi];

		for (int i = 0; i < numeroGruppi; i++) {

			// The index i tells the editor which delay group of the configuration it handles.
			gruppi[i] = new GruppiRitardo_1(configurazione, i);

			// Made non-opaque so the background behind it shows through.
			gruppi[i].setOpaque(false);
			gruppi[i].addActionListener(this);
			jPanel1.add(gruppi[i]);

		}

	}

	public void aggiornaTutto(GlobalConfiguration configurazione) {

		configurazioneParziale = configurazione;
		for (int i = 0; i < numeroGruppi; i++) {
			// Labels are 1-based: index 0 shows "Gruppo di ritardo 1".
			gruppi[i].setDescrizione("Gruppo di ritardo " + (i + 1));
			gruppi[i].aggiornaTutto(configurazioneParziale);
		}

		this.revalidate();
		this.repaint();
	}

	public void salvaTutto(GlobalConfiguration configurazione) {

		configurazioneParziale = configurazione;
		for (int i = 0; i < numeroGruppi; i++) {

			gruppi[i].salvaTutto(configurazioneParziale);

		}

	}

	public boolean controllaProgrammazione() {
		boolean esito = true;

		for (int i = 0; i < numeroGruppi; i++) {

			// The loop does not stop at the first failure, so every editor runs its check.
			if (!gruppi[i].controllaProgrammazione()) {
				esito = false;
			}

		}
		// One dialog covers all failing groups.
		if (!esito) {
			JOptionPane
					.showMessageDialog(
							null,
							"Attenzione, per alcuni gruppi si è impostato come IMMEDIATO \n"
									+ "sia il Ritardo di entrata che il Ritardo in uscita.\n"
									+ "Ciò corrisponderebbe a ingresso immediato e non ritardato.\n"
									+ "Correggere l'errore per proseguire.",
							"Errore", JOptionPane.ERROR_MESSAGE);
		}
		return esito;
	}

	public void addActionListener(ActionListener listener) {
		listeners.add(ActionListener.class, listener);
	}

	public void removeActionListener(ActionListener listener) {
		if (listeners != null)
			listeners.remove(ActionListener.class, listener);
	}

	private void fireActionEvent(ActionEvent evt) {
		Object[] listenerList = (listeners.getListeners(ActionListener.class));
		// Walks backwards, so the last added listener is notified first.
		for (int i = listenerList.length - 1; i >= 0; i--) {
			((ActionListener) listenerList[i]).actionPerformed(evt);
		}
	}

	public void actionPerformed(ActionEvent e) {
		String azioneDaCompiere = e.getActionCommand();
		int tipoDiComando = e.getID();// Non utilizzato

		if (azioneDaCompiere.equalsIgnoreCase("RIDIMENSIONA_FINESTRA")) {

			int w = 0;
			int h = 0;
			int temp = 0;
			// The width is kept from jPanel1's current preferred size; only the height is
			// recomputed.
			w = jPanel1.getPreferredSize().width;

			try {

				// If the first editor's preferred height is 0, the size is left unchanged. With no
				// groups, the index error is caught below and nothing changes either.
				temp = gruppi[0].getPreferredSize().height;
				if (temp != 0) {
					for (int i = 0; i < numeroGruppi; i++) {
						// The height is the sum over all editors: for example, heights 40, 40 and
						// 55 give 135.
						h = h + gruppi[i].getPreferredSize().height;
					}

					// Sets both the preferred size, which the enclosing GridBagLayout reads, and
					// the current size.
					jPanel1.setPreferredSize(new Dimension(w, h));
					jPanel1.setSize(new Dimension(w, h));
	
				}

			} catch (Exception ee) {
				;
			}

		}

	}

	private void initComponents() {// GEN-BEGIN:initComponents
		center = new JPanel();
		navPanel = new JPanel();
		espansioneLabel = new JLabel();
		jPanel1 = new JPanel();

		setName("Form"); // NOI18N
		setLayout(new BorderLayout());

		center.setName("center"); // NOI18N
		center.setLayout(new GridBagLayout());

		navPanel.setName("navPanel"); // NOI18N

		// Requires the application to have been launched through MainLauncher, since the resource
		// map comes from its context.
		ResourceMap resourceMap = ((MainLauncher) Application.getInstance(MainLauncher.class)).getContext().getResourceMap(GruppiDiRitado.class);
		espansioneLabel.setFont(resourceMap.getFont("espansioneLabel.font")); // NOI18N
		espansioneLabel.setForeground(resourceMap.getColor("espansioneLabel.foreground")); // NOI18N
		espansioneLabel.setHorizontalAlignment(SwingConstants.LEFT);
		espansioneLabel.setText(resourceMap.getString("espansioneLabel.text")); // NOI18N
		espansioneLabel.setName("espansioneLabel"); // NOI18N

		GroupLayout navPanelLayout = new GroupLayout(navPanel);
		navPanel.setLayout(navPanelLayout);
		// Flexible zero-minimum gaps on both sides center the label, and the parallel gaps give
		// navPanel a preferred size of 197 by 29.
		navPanelLayout.setHorizontalGroup(navPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 197, Short.MAX_VALUE).addGroup(
				navPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
				addGroup(navPanelLayout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE).addComponent(espansioneLabel).addGap(0, 0, Short.MAX_VALUE))));
		navPanelLayout.setVerticalGroup(navPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 29, Short.MAX_VALUE).addGroup(
				navPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
				addGroup(navPanelLayout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE).addComponent(espansioneLabel).addGap(0, 0, Short.MAX_VALUE))));

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// Leaves a 5-pixel gap below the title.
		gridBagConstraints.insets = new Insets(0, 0, 5, 0);
		center.add(navPanel, gridBagConstraints);

		jPanel1.setName("jPanel1"); // NOI18N
		// Y_AXIS stacks the editors top to bottom in the order they were created.
		jPanel1.setLayout(new BoxLayout(jPanel1, BoxLayout.Y_AXIS));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// Places the editors in row 1, below the title, filling their cell in both directions.
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		center.add(jPanel1, gridBagConstraints);

		add(center, BorderLayout.CENTER);
	}// GEN-END:initComponents

	private JPanel center;
	private JLabel espansioneLabel;
	private JPanel jPanel1;
	private JPanel navPanel;

}
