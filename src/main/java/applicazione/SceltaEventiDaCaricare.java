/*
 * Builds a Swing panel where the user picks how many events to load: all of them, a fixed count,
 * or those within a number of days, months or years. Five checkboxes share one button group, and
 * each checkbox's item handler greys out the other choices and enables only its own spinner.
 * Pressing the start button reads the selected choice, stores the matching spinner value in a
 * field, and notifies every registered ActionListener with an event whose id carries the chosen
 * mode. The cancel button sends a "Chiudi" event instead. Listeners read the stored amount through
 * the getters, so those values are meaningful only after an "Avvia" event.
 */
package applicazione;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

/**
 * The panel acts as its own event source: outside code subscribes through addActionListener and
 * receives events whose source is this panel, not the events of the inner buttons.
 */
public class SceltaEventiDaCaricare extends JPanel {

	/**
	 * Listeners per la ricezione degli eventi del pulsante.
	 */
	private EventListenerList listeners;
	/**
	 * Each amount field holds the value its spinner had at the last start press made with that
	 * mode selected. A field is written only when its own mode is chosen, so after switching modes
	 * the other fields keep older values, which are 0 until first written.
	 */
	private int numeroEventi;
	private int numGiorni;
	private int numMesi;
	private int numAnni;
	/**
	 * Last chosen mode, from 0 to 4 as assigned in AvviaButtonActionPerformed; it is also passed
	 * out as the ActionEvent id.
	 */
	private int tipoLettura;

	/**
	 * Costruttore del pannello di scelta degli eventi da caricare.
	 */
	public SceltaEventiDaCaricare() {
		// Must run first because it creates the spinners and checkboxes that the next lines use;
		// calling setValue before it would hit still-null fields and throw a NullPointerException.
		initComponents();

		// These starting values replace the initial values given to each SpinnerNumberModel in
		// initComponents and lie inside each model's bounds, for example 100 within 1..2764 for
		// the count and 2 within 1..5 for years.
		spinnerEventi.setValue(100);
		spinnerGiorni.setValue(30);
		spinnerMesi.setValue(12);
		spinnerAnni.setValue(2);

		// Amounts start at 0, so a getter called before any start press returns 0.
		tipoLettura = 0;
		numeroEventi = 0;
		numGiorni = 0;
		numMesi = 0;
		numAnni = 0;

		// The list is created last. fireActionEvent is reached only from the button handlers,
		// which run in response to presses after the constructor has returned, so the list already
		// exists when they use it.
		listeners = new EventListenerList();
	}

	/**
	 * Aggiungi un listener del pulsante.
	 * 
	 * @param listener
	 *            Un listener che sara' aggiunto.
	 */
	public void addActionListener(ActionListener listener) {
		// Listeners are stored under the ActionListener class key. Adding the same listener twice
		// stores it twice, and it is then called twice for every event.
		listeners.add(ActionListener.class, listener);
	}

	/**
	 * Rimuovi un listener del pulsante.
	 * 
	 * @param listener
	 *            Un listener che sara' rimosso.
	 */
	public void removeActionListener(ActionListener listener) {
		// EventListenerList.remove leaves the list unchanged when the listener was never added.
		if (listeners != null) {
			listeners.remove(ActionListener.class, listener);
		}
	}

	/**
	 * Innesca un events al pulsante.
	 */
	private void fireActionEvent(ActionEvent evt) {
		// getListeners returns a new array, so a listener that adds or removes listeners during
		// notification does not disturb this loop.
		ActionListener listenerList[] = listeners
				.getListeners(ActionListener.class);
		// Walks from last to first, so the most recently added listener hears the event first;
		// with A added and then B, B runs before A.
		for (int i = listenerList.length - 1; i >= 0; i--) {
			listenerList[i].actionPerformed(evt);
		}

	}
	
	/**
	 * Returns the count read from spinnerEventi at the last start press made with the count
	 * option; the day, month and year getters below work the same way for their own spinners.
	 */
	public int getNumeroEventi() {
		return this.numeroEventi;
	}
	
	public int getNumeroGiorni() {
		return this.numGiorni;
	}
	
	public int getNumeroMesi() {
		return this.numMesi;
	}
	
	public int getNumeroAnni() {
		return this.numAnni;
	}

	/**
	 * Definizione dei componenti grafici.
	 */
	// // GEN-BEGIN:initComponents
	private void initComponents() {

		// Every widget is created before any is configured, because the steps below refer to
		// several of them at once through the button group and the layout.
		buttonGroup1 = new javax.swing.ButtonGroup();
		jLabel1 = new javax.swing.JLabel();
		tuttiEventi = new javax.swing.JCheckBox();
		numEventi = new javax.swing.JCheckBox();
		spinnerEventi = new javax.swing.JSpinner();
		jLabel2 = new javax.swing.JLabel();
		giorniEventi = new javax.swing.JCheckBox();
		spinnerGiorni = new javax.swing.JSpinner();
		jLabel3 = new javax.swing.JLabel();
		mesiEventi = new javax.swing.JCheckBox();
		spinnerMesi = new javax.swing.JSpinner();
		jLabel4 = new javax.swing.JLabel();
		anniEventi = new javax.swing.JCheckBox();
		spinnerAnni = new javax.swing.JSpinner();
		jLabel5 = new javax.swing.JLabel();
		AvviaButton = new javax.swing.JButton();
		AnnullaButton = new javax.swing.JButton();
		jSeparator1 = new javax.swing.JSeparator();
		jSeparator2 = new javax.swing.JSeparator();
		jSeparator3 = new javax.swing.JSeparator();

		setName("Form"); // NOI18N
		// Texts, fonts and colors are looked up in the application's resource map by keys built
		// from the component name plus the property, such as "jLabel1.text".
		org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(applicazione.MainLauncher.class).getContext().getResourceMap(SceltaEventiDaCaricare.class);

		jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
		jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
		jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
		jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
		jLabel1.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
		jLabel1.setName("jLabel1"); // NOI18N
		// A JLabel is transparent by default; without this call the background color read from the
		// resource map would not be painted.
		jLabel1.setOpaque(true);

		// Joining buttonGroup1 makes the option checkboxes mutually exclusive: selecting one
		// clears whichever was selected before.
		buttonGroup1.add(tuttiEventi);
		tuttiEventi.setFont(resourceMap.getFont("tuttiEventi.font")); // NOI18N
		tuttiEventi.setForeground(resourceMap.getColor("tuttiEventi.foreground")); // NOI18N
		// The box is selected before its item listener is attached a few lines below, so
		// tuttiEventiItemStateChanged does not run here. The starting colors therefore come from
		// the resource map, and the spinners start disabled through their own setEnabled(false)
		// calls.
		tuttiEventi.setSelected(true);
		tuttiEventi.setText(resourceMap.getString("tuttiEventi.text")); // NOI18N
		tuttiEventi.setName("tuttiEventi"); // NOI18N
		tuttiEventi.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				tuttiEventiItemStateChanged(evt);
			}
		});

		buttonGroup1.add(numEventi);
		numEventi.setFont(resourceMap.getFont("numEventi.font")); // NOI18N
		numEventi.setForeground(resourceMap.getColor("numEventi.foreground")); // NOI18N
		numEventi.setText(resourceMap.getString("numEventi.text")); // NOI18N
		numEventi.setName("numEventi"); // NOI18N
		numEventi.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				numEventiItemStateChanged(evt);
			}
		});

		// The count spinner ranges from 1 to 2764 in steps of 10, so one click up from 100 gives
		// 110; the other spinners step by 1.
		spinnerEventi.setModel(new javax.swing.SpinnerNumberModel(10, 1, 2764, 10));
		spinnerEventi.setEnabled(false);
		spinnerEventi.setName("spinnerEventi"); // NOI18N

		// jLabel2 to jLabel5 and the later option checkboxes reuse the numEventi font and color
		// keys, so editing those two resource entries restyles all of them together.
		jLabel2.setFont(resourceMap.getFont("numEventi.font")); // NOI18N
		jLabel2.setForeground(resourceMap.getColor("numEventi.foreground")); // NOI18N
		jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
		jLabel2.setName("jLabel2"); // NOI18N

		buttonGroup1.add(giorniEventi);
		giorniEventi.setFont(resourceMap.getFont("numEventi.font")); // NOI18N
		giorniEventi.setForeground(resourceMap.getColor("numEventi.foreground")); // NOI18N
		giorniEventi.setText(resourceMap.getString("giorniEventi.text")); // NOI18N
		giorniEventi.setName("giorniEventi"); // NOI18N
		giorniEventi.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				giorniEventiItemStateChanged(evt);
			}
		});

		// Days range from 1 to 365; the value set in the constructor replaces the initial 1.
		spinnerGiorni.setModel(new javax.swing.SpinnerNumberModel(1, 1, 365, 1));
		spinnerGiorni.setEnabled(false);
		spinnerGiorni.setName("spinnerGiorni"); // NOI18N

		jLabel3.setFont(resourceMap.getFont("numEventi.font")); // NOI18N
		jLabel3.setForeground(resourceMap.getColor("numEventi.foreground")); // NOI18N
		jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
		jLabel3.setName("jLabel3"); // NOI18N

		buttonGroup1.add(mesiEventi);
		mesiEventi.setFont(resourceMap.getFont("numEventi.font")); // NOI18N
		mesiEventi.setForeground(resourceMap.getColor("numEventi.foreground")); // NOI18N
		mesiEventi.setText(resourceMap.getString("mesiEventi.text")); // NOI18N
		mesiEventi.setName("mesiEventi"); // NOI18N
		mesiEventi.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				mesiEventiItemStateChanged(evt);
			}
		});

		// Months range from 1 to 24.
		spinnerMesi.setModel(new javax.swing.SpinnerNumberModel(1, 1, 24, 1));
		spinnerMesi.setEnabled(false);
		spinnerMesi.setName("spinnerMesi"); // NOI18N

		jLabel4.setFont(resourceMap.getFont("numEventi.font")); // NOI18N
		jLabel4.setForeground(resourceMap.getColor("numEventi.foreground")); // NOI18N
		jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
		jLabel4.setName("jLabel4"); // NOI18N

		buttonGroup1.add(anniEventi);
		anniEventi.setFont(resourceMap.getFont("numEventi.font")); // NOI18N
		anniEventi.setForeground(resourceMap.getColor("numEventi.foreground")); // NOI18N
		anniEventi.setText(resourceMap.getString("anniEventi.text")); // NOI18N
		anniEventi.setName("anniEventi"); // NOI18N
		anniEventi.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				anniEventiItemStateChanged(evt);
			}
		});

		// Years range from 1 to 5.
		spinnerAnni.setModel(new javax.swing.SpinnerNumberModel(1, 1, 5, 1));
		spinnerAnni.setEnabled(false);
		spinnerAnni.setName("spinnerAnni"); // NOI18N

		jLabel5.setFont(resourceMap.getFont("numEventi.font")); // NOI18N
		jLabel5.setForeground(resourceMap.getColor("numEventi.foreground")); // NOI18N
		jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
		jLabel5.setName("jLabel5"); // NOI18N

		AvviaButton.setText(resourceMap.getString("AvviaButton.text")); // NOI18N
		AvviaButton.setName("AvviaButton"); // NOI18N
		// A click is forwarded to AvviaButtonActionPerformed, which records the choice and builds
		// the event sent to this panel's own listeners.
		AvviaButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				AvviaButtonActionPerformed(evt);
			}
		});

		AnnullaButton.setText(resourceMap.getString("AnnullaButton.text")); // NOI18N
		AnnullaButton.setName("AnnullaButton"); // NOI18N
		// A click is forwarded to AnnullaButtonActionPerformed, which only notifies listeners and
		// stores nothing.
		AnnullaButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				AnnullaButtonActionPerformed(evt);
			}
		});

		jSeparator1.setName("jSeparator1"); // NOI18N

		jSeparator2.setName("jSeparator2"); // NOI18N

		jSeparator3.setName("jSeparator3"); // NOI18N

		// GroupLayout places every component on both axes, so a component added to the horizontal
		// group must also appear in the vertical group.
		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		this.setLayout(layout);
		// Horizontally, the title spans the full width. The option rows are indented 22 pixels,
		// and each row is a checkbox, a spinner (58 pixels for the count, 42 for the others) and a
		// label. The button row is pushed inward by a stretchable left gap of at least 164 and a
		// fixed right gap of 155.
		layout.setHorizontalGroup(
				layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
										.addContainerGap()
										.addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 535, Short.MAX_VALUE))
										.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
												.addGap(22, 22, 22)
												.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
														.addGroup(layout.createSequentialGroup()
																.addComponent(numEventi)
																.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(spinnerEventi, javax.swing.GroupLayout.PREFERRED_SIZE, 58, javax.swing.GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
																.addComponent(jLabel2))
																.addComponent(tuttiEventi, javax.swing.GroupLayout.DEFAULT_SIZE, 523, Short.MAX_VALUE)))
																.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
																		.addGap(22, 22, 22)
																		.addComponent(jSeparator3, javax.swing.GroupLayout.DEFAULT_SIZE, 523, Short.MAX_VALUE)))
																		.addContainerGap())
																		.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
																				.addContainerGap(164, Short.MAX_VALUE)
																				.addComponent(AvviaButton)
																				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
																				.addComponent(AnnullaButton, javax.swing.GroupLayout.PREFERRED_SIZE, 111, javax.swing.GroupLayout.PREFERRED_SIZE)
																				.addGap(155, 155, 155))
																				.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
																						.addGap(22, 22, 22)
																						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
																								.addGroup(layout.createSequentialGroup()
																										.addComponent(giorniEventi)
																										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(spinnerGiorni, javax.swing.GroupLayout.PREFERRED_SIZE, 42, javax.swing.GroupLayout.PREFERRED_SIZE)
																										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
																										.addComponent(jLabel3))
																										.addGroup(layout.createSequentialGroup()
																												.addComponent(mesiEventi)
																												.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
																												.addComponent(spinnerMesi, javax.swing.GroupLayout.PREFERRED_SIZE, 42, javax.swing.GroupLayout.PREFERRED_SIZE)
																												.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
																												.addComponent(jLabel4))
																												.addGroup(layout.createSequentialGroup()
																														.addComponent(anniEventi)
																														.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
																														.addComponent(spinnerAnni, javax.swing.GroupLayout.PREFERRED_SIZE, 42, javax.swing.GroupLayout.PREFERRED_SIZE)
																														.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
																														.addComponent(jLabel5))
																														.addComponent(jSeparator1, javax.swing.GroupLayout.DEFAULT_SIZE, 523, Short.MAX_VALUE)
																														.addComponent(jSeparator2, javax.swing.GroupLayout.DEFAULT_SIZE, 523, Short.MAX_VALUE))
																														.addContainerGap())
				);
		// Vertically, from top to bottom: the title, a separator, the all-events option, the count
		// row, a second separator, and then the day, month and year rows. The remaining separator
		// sits in a parallel branch 121 pixels down. The two buttons follow, aligned on their
		// baseline, above a stretchable bottom gap.
		layout.setVerticalGroup(
				layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jLabel1)
						.addGap(18, 18, 18)
						.addComponent(jSeparator3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addGap(9, 9, 9)
						.addComponent(tuttiEventi)
						.addGap(18, 18, 18)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
								.addComponent(numEventi)
								.addComponent(spinnerEventi, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(jLabel2))
								.addGap(16, 16, 16)
								.addComponent(jSeparator2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
								.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
										.addGroup(layout.createSequentialGroup()
												.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
														.addComponent(giorniEventi)
														.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
																.addComponent(spinnerGiorni, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
																.addComponent(jLabel3)))
																.addGap(18, 18, 18)
																.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
																		.addComponent(mesiEventi)
																		.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
																				.addComponent(spinnerMesi, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
																				.addComponent(jLabel4)))
																				.addGap(18, 18, 18)
																				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
																						.addComponent(anniEventi)
																						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
																								.addComponent(spinnerAnni, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
																								.addComponent(jLabel5))))
																								.addGroup(layout.createSequentialGroup()
																										.addGap(121, 121, 121)
																										.addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)))
																										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
																										.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
																												.addComponent(AvviaButton, javax.swing.GroupLayout.PREFERRED_SIZE, 37, javax.swing.GroupLayout.PREFERRED_SIZE)
																												.addComponent(AnnullaButton, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE))
																												.addContainerGap(20, Short.MAX_VALUE))
				);
	}//GEN-END:initComponents


	/**
	 * Tipo di lettura inviato come id dell'evento: 0 tutti, 1 numero di eventi,
	 * 2 giorni, 3 mesi, 4 anni.
	 */
	private void AvviaButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// The chain picks the first selected option. Since the group allows at most one selection,
		// only one branch runs. If no box were selected, tipoLettura would keep its previous value
		// and no amount would change.
		if (tuttiEventi.isSelected()) {
			tipoLettura = 0;
		} else if(numEventi.isSelected()) {
			tipoLettura = 1;
			// The spinner value is converted to text and parsed back into an int. For example, a
			// value of 30 becomes "30" and then 30.
			this.numeroEventi = Integer.parseInt(spinnerEventi.getValue().toString());
		} else if(giorniEventi.isSelected()) {
			tipoLettura = 2;
			this.numGiorni = Integer.parseInt(spinnerGiorni.getValue().toString());
		} else if(mesiEventi.isSelected()) {
			tipoLettura = 3;
			this.numMesi = Integer.parseInt(spinnerMesi.getValue().toString());
		} else if(anniEventi.isSelected()) {
			tipoLettura = 4;
			this.numAnni = Integer.parseInt(spinnerAnni.getValue().toString());
		}

		// The mode travels as the event id and "Avvia" as the command. For example, with the month
		// option at 12, listeners get id 3, and getNumeroMesi() returns 12.
		fireActionEvent(new ActionEvent(this, tipoLettura, "Avvia"));
	}

	private void AnnullaButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// The cancel event also uses id 0, the same id as the all-events mode, so listeners must
		// tell the two apart by the command string rather than by the id.
		fireActionEvent(new ActionEvent(this, 0, "Chiudi"));
	}

	// // GEN-BEGIN:variables
	// Variables declaration - do not modify
	private javax.swing.JButton AnnullaButton;
	private javax.swing.JButton AvviaButton;
	private javax.swing.JCheckBox anniEventi;
	/**
	 * Holds the five option checkboxes. Without it they would act as independent toggles, and more
	 * than one branch of the start handler's chain could match.
	 */
	private javax.swing.ButtonGroup buttonGroup1;
	private javax.swing.JCheckBox giorniEventi;
	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel3;
	private javax.swing.JLabel jLabel4;
	private javax.swing.JLabel jLabel5;
	private javax.swing.JSeparator jSeparator1;
	private javax.swing.JSeparator jSeparator2;
	private javax.swing.JSeparator jSeparator3;
	private javax.swing.JCheckBox mesiEventi;
	private javax.swing.JCheckBox numEventi;
	private javax.swing.JSpinner spinnerAnni;
	private javax.swing.JSpinner spinnerEventi;
	private javax.swing.JSpinner spinnerGiorni;
	private javax.swing.JSpinner spinnerMesi;
	private javax.swing.JCheckBox tuttiEventi;
	// End of variables declaration//GEN-END:variables

	private void tuttiEventiItemStateChanged(java.awt.event.ItemEvent evt) {
		// This handler acts only when its own box becomes selected. The deselection event raised
		// for the previously selected box is skipped by that box's handler through the same
		// isSelected check.
		if (tuttiEventi.isSelected()) {
			// The color (51,102,255) marks the active option and its label, and grey (153,153,153)
			// marks every other option. Only the active option's spinner is enabled; the
			// all-events option has no spinner, so all four spinners are disabled here.
			tuttiEventi.setForeground(new Color(51,102,255));
			numEventi.setForeground(new Color(153,153,153));
			jLabel2.setForeground(new Color(153,153,153));
			spinnerEventi.setEnabled(false);
			giorniEventi.setForeground(new Color(153,153,153));
			jLabel3.setForeground(new Color(153,153,153));
			spinnerGiorni.setEnabled(false);
			mesiEventi.setForeground(new Color(153,153,153));
			jLabel4.setForeground(new Color(153,153,153));
			spinnerMesi.setEnabled(false);
			anniEventi.setForeground(new Color(153,153,153));
			jLabel5.setForeground(new Color(153,153,153));
			spinnerAnni.setEnabled(false);
		}
	}

	/**
	 * Makes the count option active. It colors numEventi and jLabel2 and enables spinnerEventi,
	 * leaving the other three spinners disabled, so only the value read later by the start handler
	 * can be edited.
	 */
	private void numEventiItemStateChanged(java.awt.event.ItemEvent evt) {
		if (numEventi.isSelected()) {
			tuttiEventi.setForeground(new Color(153,153,153));
			numEventi.setForeground(new Color(51,102,255));
			jLabel2.setForeground(new Color(51,102,255));
			spinnerEventi.setEnabled(true);
			giorniEventi.setForeground(new Color(153,153,153));
			jLabel3.setForeground(new Color(153,153,153));
			spinnerGiorni.setEnabled(false);
			mesiEventi.setForeground(new Color(153,153,153));
			jLabel4.setForeground(new Color(153,153,153));
			spinnerMesi.setEnabled(false);
			anniEventi.setForeground(new Color(153,153,153));
			jLabel5.setForeground(new Color(153,153,153));
			spinnerAnni.setEnabled(false);
		}
	}

	/**
	 * Makes the days option active. It enables spinnerGiorni alone and greys the count, month and
	 * year rows plus the all-events box.
	 */
	private void giorniEventiItemStateChanged(java.awt.event.ItemEvent evt) {
		if (giorniEventi.isSelected()) {
			tuttiEventi.setForeground(new Color(153,153,153));
			numEventi.setForeground(new Color(153,153,153));
			jLabel2.setForeground(new Color(153,153,153));
			spinnerEventi.setEnabled(false);
			giorniEventi.setForeground(new Color(51,102,255));
			jLabel3.setForeground(new Color(51,102,255));
			spinnerGiorni.setEnabled(true);
			mesiEventi.setForeground(new Color(153,153,153));
			jLabel4.setForeground(new Color(153,153,153));
			spinnerMesi.setEnabled(false);
			anniEventi.setForeground(new Color(153,153,153));
			jLabel5.setForeground(new Color(153,153,153));
			spinnerAnni.setEnabled(false);
		}
	}

	/**
	 * Makes the months option active. It enables spinnerMesi alone; any change to the set of
	 * options must be repeated in each of these five handlers, because each one resets all other
	 * rows explicitly.
	 */
	private void mesiEventiItemStateChanged(java.awt.event.ItemEvent evt) {
		if (mesiEventi.isSelected()) {
			tuttiEventi.setForeground(new Color(153,153,153));
			numEventi.setForeground(new Color(153,153,153));
			jLabel2.setForeground(new Color(153,153,153));
			spinnerEventi.setEnabled(false);
			giorniEventi.setForeground(new Color(153,153,153));
			jLabel3.setForeground(new Color(153,153,153));
			spinnerGiorni.setEnabled(false);
			mesiEventi.setForeground(new Color(51,102,255));
			jLabel4.setForeground(new Color(51,102,255));
			spinnerMesi.setEnabled(true);
			anniEventi.setForeground(new Color(153,153,153));
			jLabel5.setForeground(new Color(153,153,153));
			spinnerAnni.setEnabled(false);
		}
	}

	/**
	 * Makes the years option active. It enables spinnerAnni alone and greys every other row,
	 * matching the branch in AvviaButtonActionPerformed that reads this spinner for mode 4.
	 */
	private void anniEventiItemStateChanged(java.awt.event.ItemEvent evt) {
		if (anniEventi.isSelected()) {
			tuttiEventi.setForeground(new Color(153,153,153));
			numEventi.setForeground(new Color(153,153,153));
			jLabel2.setForeground(new Color(153,153,153));
			spinnerEventi.setEnabled(false);
			giorniEventi.setForeground(new Color(153,153,153));
			jLabel3.setForeground(new Color(153,153,153));
			spinnerGiorni.setEnabled(false);
			mesiEventi.setForeground(new Color(153,153,153));
			jLabel4.setForeground(new Color(153,153,153));
			spinnerMesi.setEnabled(false);
			anniEventi.setForeground(new Color(51,102,255));
			jLabel5.setForeground(new Color(51,102,255));
			spinnerAnni.setEnabled(true);
		}
	}

}
