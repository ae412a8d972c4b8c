/*
 * Shows the registration data already stored for a duplicated ID and asks whether to keep it or
 * update it. The constructor builds the components, copies its eight strings into the value
 * labels, then creates the listener list. Each of the two buttons fires one ActionEvent with id 0
 * and its own command string to the registered ActionListeners, last registered first. Since the
 * id is the same for both buttons, listeners can tell the choice apart only by the command string.
 */
package applicazione;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

/**
 * Panel shown by CustomDialog_ID_Duplicato when the panel's ID is already registered: it shows the
 * registration data and offers two choices, reported to the registered ActionListeners with id 0
 * and the command "MantieniDatiRegistrazione" or "AggiornaDatiRegistrazione".
 */
public class SceltaID_Duplicato extends JPanel {

	/**
	 * Listeners per la ricezione degli eventi dei pulsanti.
	 */
	private EventListenerList listeners;

	/**
	 * Costruttore del pannello: riceve i dati di registrazione da mostrare.
	 */
	public SceltaID_Duplicato(String nome, String indirizzo, String cap, String citta, String provincia, String nazione, String telefono, String user) {
		// initComponents must run before the setText calls below, because it creates the value
		// labels they fill; reversing the order would make each call act on a null field and throw
		// a NullPointerException.
		initComponents();

		// Each argument goes, in parameter order, into the bold label beside its caption; nothing
		// is trimmed, formatted or checked, so an empty string leaves an empty row next to its
		// caption.
		nomeValore.setText(nome);
		indirizzoValore.setText(indirizzo);
		capValore.setText(cap);
		cittaValore.setText(citta);
		provinciaValore.setText(provincia);
		nazioneValore.setText(nazione);
		telefonoValore.setText(telefono);
		userValore.setText(user);

		// The list is created last, after the buttons are wired, but a button handler reads it
		// only when a click is dispatched, which cannot happen before the constructor returns.
		listeners = new EventListenerList();
	}

	/**
	 * Aggiungi un listener dei pulsanti.
	 */
	public void addActionListener(ActionListener listener) {
		// EventListenerList keeps duplicates, so a listener added twice receives each choice
		// twice.
		listeners.add(ActionListener.class, listener);
	}

	/**
	 * Innesca un evento dei pulsanti; i listener sono chiamati dall'ultimo registrato al primo.
	 */
	private void fireActionEvent(ActionEvent evt) {
		// getListeners returns an array taken at call time, so a listener added while this event
		// is being delivered is not called for it.
		ActionListener listenerList[] = listeners.getListeners(ActionListener.class);
		// Counting down from the last index delivers the event to the most recently added listener
		// first; with no listener registered the loop body never runs and the click has no effect.
		for (int i = listenerList.length - 1; i >= 0; i--) {
			listenerList[i].actionPerformed(evt);
		}
	}

	/**
	 * Definizione dei componenti grafici.
	 */
	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {

		// Every component is created before any is configured, because the GroupLayout built at
		// the end of this method refers to each of these fields.
		titoloLabel = new javax.swing.JLabel();
		messaggioLabel = new javax.swing.JLabel();
		jSeparator1 = new javax.swing.JSeparator();
		nomeLabel = new javax.swing.JLabel();
		nomeValore = new javax.swing.JLabel();
		indirizzoLabel = new javax.swing.JLabel();
		indirizzoValore = new javax.swing.JLabel();
		capLabel = new javax.swing.JLabel();
		capValore = new javax.swing.JLabel();
		cittaLabel = new javax.swing.JLabel();
		cittaValore = new javax.swing.JLabel();
		provinciaLabel = new javax.swing.JLabel();
		provinciaValore = new javax.swing.JLabel();
		nazioneLabel = new javax.swing.JLabel();
		nazioneValore = new javax.swing.JLabel();
		telefonoLabel = new javax.swing.JLabel();
		telefonoValore = new javax.swing.JLabel();
		userLabel = new javax.swing.JLabel();
		userValore = new javax.swing.JLabel();
		jSeparator2 = new javax.swing.JSeparator();
		domandaLabel = new javax.swing.JLabel();
		mantieniButton = new javax.swing.JButton();
		aggiornaButton = new javax.swing.JButton();

		// The component names set here and below are plain identifiers for the Swing components,
		// separate from the visible text.
		setName("Form"); // NOI18N

		// Font style 1 is Font.BOLD, so the title and the value labels are bold Tahoma while the
		// captions keep the default font.
		titoloLabel.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
		titoloLabel.setForeground(new java.awt.Color(51, 102, 255));
		titoloLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		titoloLabel.setText("ID DUPLICATO");
		titoloLabel.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
		titoloLabel.setName("titoloLabel"); // NOI18N

		// Fixed texts are assigned here; only the value labels receive caller data, and only in
		// the constructor.
		messaggioLabel.setText("L'ID dell'impianto risulta gia' registrato con i seguenti dati:");
		messaggioLabel.setName("messaggioLabel"); // NOI18N

		jSeparator1.setName("jSeparator1"); // NOI18N

		nomeLabel.setText("Nome:");
		nomeLabel.setName("nomeLabel"); // NOI18N

		nomeValore.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		nomeValore.setName("nomeValore"); // NOI18N

		indirizzoLabel.setText("Indirizzo:");
		indirizzoLabel.setName("indirizzoLabel"); // NOI18N

		indirizzoValore.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		indirizzoValore.setName("indirizzoValore"); // NOI18N

		capLabel.setText("CAP:");
		capLabel.setName("capLabel"); // NOI18N

		capValore.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		capValore.setName("capValore"); // NOI18N

		cittaLabel.setText("Citta':");
		cittaLabel.setName("cittaLabel"); // NOI18N

		cittaValore.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		cittaValore.setName("cittaValore"); // NOI18N

		provinciaLabel.setText("Provincia:");
		provinciaLabel.setName("provinciaLabel"); // NOI18N

		provinciaValore.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		provinciaValore.setName("provinciaValore"); // NOI18N

		nazioneLabel.setText("Nazione:");
		nazioneLabel.setName("nazioneLabel"); // NOI18N

		nazioneValore.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		nazioneValore.setName("nazioneValore"); // NOI18N

		telefonoLabel.setText("Telefono:");
		telefonoLabel.setName("telefonoLabel"); // NOI18N

		telefonoValore.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		telefonoValore.setName("telefonoValore"); // NOI18N

		userLabel.setText("Utente:");
		userLabel.setName("userLabel"); // NOI18N

		userValore.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		userValore.setName("userValore"); // NOI18N

		jSeparator2.setName("jSeparator2"); // NOI18N

		domandaLabel.setText("Mantenere i dati di registrazione o aggiornarli?");
		domandaLabel.setName("domandaLabel"); // NOI18N

		// Each button forwards its click to the handler method further down, which turns it into
		// the event sent to the panel's own listeners.
		mantieniButton.setText("Mantieni dati");
		mantieniButton.setName("mantieniButton"); // NOI18N
		mantieniButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				mantieniButtonActionPerformed(evt);
			}
		});

		aggiornaButton.setText("Aggiorna dati");
		aggiornaButton.setName("aggiornaButton"); // NOI18N
		aggiornaButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				aggiornaButtonActionPerformed(evt);
			}
		});

		// The layout is attached to this panel itself, so the panel's size follows the preferred
		// sizes of the groups defined below.
		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		this.setLayout(layout);
		// Captions sit in a column indented 22 px, values in a second column 18 px to the right
		// that starts at 300 px and can stretch; the two 140 px buttons sit in their own row
		// between flexible gaps of equal weight, which centres them.
		layout.setHorizontalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addComponent(titoloLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE)
					.addComponent(messaggioLabel)
					.addComponent(jSeparator1, javax.swing.GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE)
					.addGroup(layout.createSequentialGroup()
						.addGap(22, 22, 22)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(nomeLabel)
							.addComponent(indirizzoLabel)
							.addComponent(capLabel)
							.addComponent(cittaLabel)
							.addComponent(provinciaLabel)
							.addComponent(nazioneLabel)
							.addComponent(telefonoLabel)
							.addComponent(userLabel))
						.addGap(18, 18, 18)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(nomeValore, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
							.addComponent(indirizzoValore, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
							.addComponent(capValore, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
							.addComponent(cittaValore, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
							.addComponent(provinciaValore, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
							.addComponent(nazioneValore, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
							.addComponent(telefonoValore, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
							.addComponent(userValore, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)))
					.addComponent(jSeparator2, javax.swing.GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE)
					.addComponent(domandaLabel))
				.addContainerGap())
			.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
				.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(mantieniButton, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(aggiornaButton, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		// Each caption and its value share a BASELINE group, so the bold value text lines up with
		// the plain caption text on every row; the separators are fixed at 10 px high and both
		// buttons at 35 px.
		layout.setVerticalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addComponent(titoloLabel)
				.addGap(18, 18, 18)
				.addComponent(messaggioLabel)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(nomeLabel)
					.addComponent(nomeValore))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(indirizzoLabel)
					.addComponent(indirizzoValore))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(capLabel)
					.addComponent(capValore))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(cittaLabel)
					.addComponent(cittaValore))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(provinciaLabel)
					.addComponent(provinciaValore))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(nazioneLabel)
					.addComponent(nazioneValore))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(telefonoLabel)
					.addComponent(telefonoValore))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(userLabel)
					.addComponent(userValore))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jSeparator2, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addComponent(domandaLabel)
				.addGap(18, 18, 18)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(mantieniButton, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(aggiornaButton, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
	}// </editor-fold>//GEN-END:initComponents

	/**
	 * "Mantieni dati" reports the command MantieniDatiRegistrazione; the incoming button event is
	 * not forwarded, and the new event's source is this panel rather than the button.
	 */
	private void mantieniButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mantieniButtonActionPerformed
		fireActionEvent(new ActionEvent(this, 0, "MantieniDatiRegistrazione"));
	}//GEN-LAST:event_mantieniButtonActionPerformed

	/**
	 * "Aggiorna dati" reports AggiornaDatiRegistrazione with the same id 0, so a listener that
	 * reads getID cannot tell the two choices apart and must compare getActionCommand.
	 */
	private void aggiornaButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_aggiornaButtonActionPerformed
		fireActionEvent(new ActionEvent(this, 0, "AggiornaDatiRegistrazione"));
	}//GEN-LAST:event_aggiornaButtonActionPerformed

	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.JButton aggiornaButton;
	/**
	 * The fields below are all assigned in initComponents; the caption labels keep their fixed
	 * text, while each value label is set once by the constructor and changed nowhere else in this
	 * class.
	 */
	private javax.swing.JLabel capLabel;
	private javax.swing.JLabel capValore;
	private javax.swing.JLabel cittaLabel;
	private javax.swing.JLabel cittaValore;
	private javax.swing.JLabel domandaLabel;
	private javax.swing.JLabel indirizzoLabel;
	private javax.swing.JLabel indirizzoValore;
	private javax.swing.JSeparator jSeparator1;
	private javax.swing.JSeparator jSeparator2;
	private javax.swing.JButton mantieniButton;
	private javax.swing.JLabel messaggioLabel;
	private javax.swing.JLabel nazioneLabel;
	private javax.swing.JLabel nazioneValore;
	private javax.swing.JLabel nomeLabel;
	private javax.swing.JLabel nomeValore;
	private javax.swing.JLabel provinciaLabel;
	private javax.swing.JLabel provinciaValore;
	private javax.swing.JLabel telefonoLabel;
	private javax.swing.JLabel telefonoValore;
	private javax.swing.JLabel titoloLabel;
	private javax.swing.JLabel userLabel;
	private javax.swing.JLabel userValore;
	// End of variables declaration//GEN-END:variables
}
