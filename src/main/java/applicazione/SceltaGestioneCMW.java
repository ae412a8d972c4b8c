package applicazione;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

/**
 * Pannello di scelta della gestione di un dispositivo CMW/CME appena acquisito: quante zone del
 * concentratore occupa e come vi sono distribuiti contatto, aux, inerziale e tapparella.
 * "Prosegui" e "Chiudi" sono comunicati ai listener registrati; il tipo di gestione scelto è
 * l'id dell'evento "Prosegui":
 *  0 una zona (tutti i sensori sulla zona acquisita)
 *  1 due zone: contatto + inerziale / aux + tapparella
 *  2 quattro zone: contatto principale, contatto aux, inerziale, tapparella
 *  3 due zone: contatto + tapparella / aux + inerziale
 * "Chiudi" ha id 0, cioè la gestione a una zona.
 */
public class SceltaGestioneCMW extends JPanel {

	/**
	 * Listeners per la ricezione degli eventi dei pulsanti.
	 */
	private EventListenerList listeners;
	private int tipoGestione;

	/**
	 * Costruttore del pannello di scelta della gestione CMW/CME.
	 */
	public SceltaGestioneCMW() {
		initComponents();
		tipoGestione = 0;
		listeners = new EventListenerList();
		unaZonaItemStateChanged(null);
	}

	/**
	 * Riceve le zone ancora libere nel concentratore (esclusa quella già assegnata dalla
	 * centrale al dispositivo): i valori sono i numeri di zona mostrati all'utente. Le gestioni
	 * su due zone richiedono almeno una zona libera, quella su quattro zone almeno tre.
	 */
	public void setNumeroZone(LinkedHashMap numeriZonaLiberi) {
		int totale = numeriZonaLiberi.size();
		String elenco = "";
		Iterator valori = numeriZonaLiberi.values().iterator();
		while (valori.hasNext()) {
			if (elenco.length() > 0) {
				elenco = elenco + ", ";
			}
			elenco = elenco + String.valueOf(valori.next());
		}
		if (totale == 0) {
			zoneLibereLabel.setText("Nessuna zona libera nel concentratore");
		} else {
			zoneLibereLabel.setText("Zone libere nel concentratore: " + elenco);
		}

		dueZone1.setEnabled(totale >= 1);
		dueZone3.setEnabled(totale >= 1);
		quattroZone.setEnabled(totale >= 3);
		// se la scelta corrente non è più possibile si torna alla gestione a una zona
		if ((dueZone1.isSelected() && !dueZone1.isEnabled()) || (dueZone3.isSelected() && !dueZone3.isEnabled())
				|| (quattroZone.isSelected() && !quattroZone.isEnabled())) {
			unaZona.setSelected(true);
		}
	}

	/**
	 * Aggiungi un listener dei pulsanti.
	 */
	public void addActionListener(ActionListener listener) {
		listeners.add(ActionListener.class, listener);
	}

	/**
	 * Rimuovi un listener dei pulsanti.
	 */
	public void removeActionListener(ActionListener listener) {
		if (listeners != null) {
			listeners.remove(ActionListener.class, listener);
		}
	}

	/**
	 * Innesca un evento ai listener, dall'ultimo registrato al primo.
	 */
	private void fireActionEvent(ActionEvent evt) {
		ActionListener listenerList[] = listeners.getListeners(ActionListener.class);
		for (int i = listenerList.length - 1; i >= 0; i--) {
			listenerList[i].actionPerformed(evt);
		}
	}

	/**
	 * Definizione dei componenti grafici.
	 */
	// // GEN-BEGIN:initComponents
	private void initComponents() {

		buttonGroup1 = new javax.swing.ButtonGroup();
		jLabel1 = new javax.swing.JLabel();
		zoneLibereLabel = new javax.swing.JLabel();
		unaZona = new javax.swing.JRadioButton();
		dueZone1 = new javax.swing.JRadioButton();
		dueZone3 = new javax.swing.JRadioButton();
		quattroZone = new javax.swing.JRadioButton();
		jSeparator1 = new javax.swing.JSeparator();
		ProseguiButton = new javax.swing.JButton();
		ChiudiButton = new javax.swing.JButton();

		setName("Form"); // NOI18N

		jLabel1.setBackground(new java.awt.Color(255, 255, 255));
		jLabel1.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
		jLabel1.setForeground(new java.awt.Color(51, 102, 255));
		jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel1.setText("Dispositivo CMW/CME: scegliere come gestirne gli ingressi");
		jLabel1.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
		jLabel1.setName("jLabel1"); // NOI18N
		jLabel1.setOpaque(true);

		zoneLibereLabel.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
		zoneLibereLabel.setText("Zone libere nel concentratore:");
		zoneLibereLabel.setName("zoneLibereLabel"); // NOI18N

		// Il ButtonGroup lascia sempre selezionata esattamente una gestione.
		buttonGroup1.add(unaZona);
		unaZona.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
		unaZona.setSelected(true);
		unaZona.setText("Una zona: contatto, aux, inerziale e tapparella sulla stessa zona");
		unaZona.setName("unaZona"); // NOI18N
		unaZona.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				unaZonaItemStateChanged(evt);
			}
		});

		buttonGroup1.add(dueZone1);
		dueZone1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
		dueZone1.setText("Due zone: contatto + inerziale / aux + tapparella");
		dueZone1.setName("dueZone1"); // NOI18N
		dueZone1.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				dueZone1ItemStateChanged(evt);
			}
		});

		buttonGroup1.add(dueZone3);
		dueZone3.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
		dueZone3.setText("Due zone: contatto + tapparella / aux + inerziale");
		dueZone3.setName("dueZone3"); // NOI18N
		dueZone3.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				dueZone3ItemStateChanged(evt);
			}
		});

		buttonGroup1.add(quattroZone);
		quattroZone.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
		quattroZone.setText("Quattro zone: contatto principale, contatto aux, inerziale, tapparella");
		quattroZone.setName("quattroZone"); // NOI18N
		quattroZone.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				quattroZoneItemStateChanged(evt);
			}
		});

		jSeparator1.setName("jSeparator1"); // NOI18N

		ProseguiButton.setText("Prosegui");
		ProseguiButton.setName("ProseguiButton"); // NOI18N
		ProseguiButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				ProseguiButtonActionPerformed(evt);
			}
		});

		ChiudiButton.setText("Chiudi");
		ChiudiButton.setName("ChiudiButton"); // NOI18N
		ChiudiButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				ChiudiButtonActionPerformed(evt);
			}
		});

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 480, Short.MAX_VALUE)
								.addGroup(layout.createSequentialGroup()
										.addGap(12, 12, 12)
										.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
												.addComponent(zoneLibereLabel)
												.addComponent(unaZona)
												.addComponent(dueZone1)
												.addComponent(dueZone3)
												.addComponent(quattroZone)))
								.addComponent(jSeparator1, javax.swing.GroupLayout.DEFAULT_SIZE, 480, Short.MAX_VALUE)
								.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
										.addComponent(ProseguiButton)
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(ChiudiButton, javax.swing.GroupLayout.PREFERRED_SIZE, 111, javax.swing.GroupLayout.PREFERRED_SIZE)))
						.addContainerGap())
				);
		layout.setVerticalGroup(
				layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jLabel1)
						.addGap(12, 12, 12)
						.addComponent(zoneLibereLabel)
						.addGap(12, 12, 12)
						.addComponent(unaZona)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(dueZone1)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(dueZone3)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(quattroZone)
						.addGap(12, 12, 12)
						.addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
								.addComponent(ProseguiButton, javax.swing.GroupLayout.PREFERRED_SIZE, 37, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(ChiudiButton, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addContainerGap(20, Short.MAX_VALUE))
				);
	}//GEN-END:initComponents

	/**
	 * Tipo di gestione inviato come id dell'evento: 0 una zona, 1 due zone (contatto+inerziale /
	 * aux+tapparella), 2 quattro zone, 3 due zone (contatto+tapparella / aux+inerziale).
	 */
	private void ProseguiButtonActionPerformed(java.awt.event.ActionEvent evt) {
		if (unaZona.isSelected()) {
			tipoGestione = 0;
		} else if (dueZone1.isSelected()) {
			tipoGestione = 1;
		} else if (quattroZone.isSelected()) {
			tipoGestione = 2;
		} else if (dueZone3.isSelected()) {
			tipoGestione = 3;
		}
		fireActionEvent(new ActionEvent(this, tipoGestione, "Prosegui"));
	}

	private void ChiudiButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// Chiudi usa id 0, la gestione a una zona.
		fireActionEvent(new ActionEvent(this, 0, "Chiudi"));
	}

	// // GEN-BEGIN:variables
	// Variables declaration - do not modify
	private javax.swing.JButton ChiudiButton;
	private javax.swing.JButton ProseguiButton;
	private javax.swing.ButtonGroup buttonGroup1;
	private javax.swing.JRadioButton dueZone1;
	private javax.swing.JRadioButton dueZone3;
	private javax.swing.JLabel jLabel1;
	private javax.swing.JSeparator jSeparator1;
	private javax.swing.JRadioButton quattroZone;
	private javax.swing.JRadioButton unaZona;
	private javax.swing.JLabel zoneLibereLabel;
	// End of variables declaration//GEN-END:variables

	/**
	 * L'opzione selezionata è blu, le altre grigie (come in SceltaEventiDaCaricare).
	 */
	private void evidenziaSelezione() {
		unaZona.setForeground(unaZona.isSelected() ? new Color(51, 102, 255) : new Color(153, 153, 153));
		dueZone1.setForeground(dueZone1.isSelected() ? new Color(51, 102, 255) : new Color(153, 153, 153));
		dueZone3.setForeground(dueZone3.isSelected() ? new Color(51, 102, 255) : new Color(153, 153, 153));
		quattroZone.setForeground(quattroZone.isSelected() ? new Color(51, 102, 255) : new Color(153, 153, 153));
	}

	private void unaZonaItemStateChanged(java.awt.event.ItemEvent evt) {
		evidenziaSelezione();
	}

	private void dueZone1ItemStateChanged(java.awt.event.ItemEvent evt) {
		evidenziaSelezione();
	}

	private void dueZone3ItemStateChanged(java.awt.event.ItemEvent evt) {
		evidenziaSelezione();
	}

	private void quattroZoneItemStateChanged(java.awt.event.ItemEvent evt) {
		evidenziaSelezione();
	}

}
