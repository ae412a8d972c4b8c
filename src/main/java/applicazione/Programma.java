/*
 * Builds a Swing panel with a gradient background where the user ticks which sections of a
 * configuration to program: a column of check boxes, a "select all" box and a program button.
 * Every tick change calls controlla, which enables the button only while at least one section box
 * is ticked. Pressing the button, or Alt+K while focus is inside the panel, sends an ActionEvent
 * with command "PROGRAMMA" or "TEST" to the listeners added through addActionListener.
 * getSelezioni and setSelezioni exchange the ticks as a 14-element boolean array in a fixed index
 * order. The net and wifi boxes are unticked and disabled whenever the ConnectionManager reports a
 * non-null current name.
 */
package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import comunicazione.ConnectionManager;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Holds the check boxes, the listener list and the connection reference built or stored by the
 * constructor; the gradient colours and direction set there come from the SimpleGradientPanel
 * superclass.
 */
public class Programma extends SimpleGradientPanel
{
	/**
	 * Created in the constructor, so adding a listener or firing an event before construction ends
	 * is impossible; it carries both the "PROGRAMMA" and the "TEST" commands.
	 */
	EventListenerList listeners;
	/**
	 * Read when the panel is built, to set the veltaro box's visibility, and by select all, which
	 * ticks or clears that box only while this flag is true.
	 */
	private boolean veltaroAbilitato;
	/**
	 * Only getCurrentName is used on it; a null name leaves net and wifi usable, any other value
	 * forces both off. It must be non-null before select all is toggled or setSelezioni runs, or
	 * those paths throw NullPointerException.
	 */
	private ConnectionManager Connection;
	private boolean versionePRE30;
	private JCheckBox areeCheckBox;
	private JCheckBox centraleCheckBox;
	private JCheckBox veltaroCheckBox;
	private JCheckBox gruppiCheckBox;
	private JCheckBox ingressiCheckBox;
	private JCheckBox ingressiRadioCheckBox;
	private JLabel jLabel1;
	private JSeparator jSeparator1;
	private JSeparator jSeparator2;
	private JCheckBox lettoriCheckBox;
	private JCheckBox netCheckBox;
	private JButton programmaButton;
	private JPanel sceltaProgrammazionePanel;
	private JCheckBox selezionaTuttoCheckBox;
	private JCheckBox tastiereCheckBox;
	private JCheckBox timersCheckBox;
	private JCheckBox usciteCheckBox;
	private JCheckBox utentiChiaveCheckBox;
	private JCheckBox utentiTastieraCheckBox;
	private JCheckBox wifiCheckBox;

	/**
	 * Builds the widgets first, because every later step, from the veltaro visibility to
	 * controlla, dereferences the check box fields that initComponents creates.
	 */
	public Programma(boolean conVeltaro, ConnectionManager ConnectionMngr)
	{
		// Makes the JDK's object-array and collection sorts use the legacy merge sort instead of
		// TimSort, which does not throw when a comparator breaks the ordering contract; the
		// property is process-wide.
		System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
		
		// Inizializzo la finestra
		initComponents();

		// Carico il look and feel
		try
	  	{
			UIManager.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
			LiquidLookAndFeel.setShowTableGrids(true);
			LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
			LiquidLookAndFeel.setPanelTransparency(true);
	    }
		// controllo se riesco a settare il liquid
	  	catch (Exception e)
	  	{
	  		// A failure is reported on the console and in a dialog with no parent, and
	  		// construction then carries on with whatever look and feel was already installed.
	  		e.printStackTrace();
	  		// segnalo il problema
	  		JOptionPane.showMessageDialog(null,"IMPOSSIBILE CARICARE IL LOOK AND FEEL");
	  	}
		
		// salvo lo stato di abilitazione del veltaro
		
		veltaroAbilitato = conVeltaro;
		
		// inizializzo
		versionePRE30 = false;

		// salvo i riferimenti
		Connection = ConnectionMngr;

		// mostro il veltaro solo se abilitato

		veltaroCheckBox.setVisible(veltaroAbilitato);

		// definisco la lista degli eventi
		listeners = new EventListenerList();

		// Sfondo
		setStartColor(Color.WHITE);
		// The background fades from white to a pale blue.
		setEndColor(new Color(220, 230, 255));
		setDirection(0);

		// Every box is unticked right after construction, so this leaves the program button
		// disabled until the user ticks something.
		controlla();
		
		// Alt+K is put in the panel's WHEN_ANCESTOR_OF_FOCUSED_COMPONENT input map, so the
		// shortcut fires while any control inside this panel holds keyboard focus.
		KeyStroke commandQ = KeyStroke.getKeyStroke(KeyEvent.VK_K, KeyEvent.ALT_MASK);

		// The WHEN_ANCESTOR_OF_FOCUSED_COMPONENT map is used instead of the WHEN_FOCUSED map, so
		// the shortcut works without the panel itself holding focus.
		InputMap im = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		// The string "TEST" only links this input map entry to the action registered under the
		// same key in the action map below; the two must match.
		im.put(commandQ, "TEST");

		Action testListener = new AbstractAction()
		{
			// Inside this anonymous class `this` is the Action, not the panel, so listeners
			// receive the Action as the event source for "TEST", while "PROGRAMMA" events carry
			// the panel.
			public void actionPerformed(ActionEvent ev)
			{
				// informo il main che sono stato chiamato
				fireActionEvent(new ActionEvent(this, 0, "TEST"));
		    }
		};

		getActionMap().put("TEST", testListener);
    	}

	/**
	 * Only stores the flag; the veltaro box's visibility, set once in the constructor, is not
	 * changed here, so the new value affects only later select-all toggles.
	 */
	public void setVeltaroAbilitato(boolean nuovoValore)
	{
		veltaroAbilitato = nuovoValore;
	}
	
	public boolean getVeltaroAbilitato()
	{
		return veltaroAbilitato;
	}
	
	/**
	 * A hidden box keeps its tick state and select all still ticks it, so getSelezioni can report
	 * true at index 12 even when the box is not on screen.
	 */
	public void setVersionePre30(boolean nuovo)
	{
		// salvo lo stato
		versionePRE30 = nuovo;
		
		// se è la versione vecchia, i radio non ci sono
		if (nuovo)
		{
			ingressiRadioCheckBox.setVisible(false);
		}
		else
		{
			ingressiRadioCheckBox.setVisible(true);
		}
    }

	public void setVersionePre32(boolean nuovo)
	{
		// salvo lo stato
		versionePRE30 = nuovo;
		
		// se è la versione vecchia, il wifi non c'è
		if (nuovo)
		{
			// As with the radio box, hiding leaves wifi selectable by select all and by
			// setSelezioni, so index 13 can still come back true.
			wifiCheckBox.setVisible(false);
		}
		else
		{
			wifiCheckBox.setVisible(true);
		}
    }

	/**
	 * Creates all widgets and lays the panel out on a grid: the label in row 0, the column of
	 * check boxes in row 1 and the program button in row 2, the last two spanning two columns.
	 * Each check box gets an item listener that forwards to its own handler, and texts, font and
	 * icon come from the resource map.
	 */
	private void initComponents()
    {
        programmaButton = new JButton();
        jLabel1 = new JLabel();
        sceltaProgrammazionePanel = new JPanel();
        selezionaTuttoCheckBox = new JCheckBox();
        jSeparator1 = new JSeparator();
        centraleCheckBox = new JCheckBox();
        areeCheckBox = new JCheckBox();
        gruppiCheckBox = new JCheckBox();
        ingressiCheckBox = new JCheckBox();
        ingressiRadioCheckBox = new JCheckBox();
        tastiereCheckBox = new JCheckBox();
        lettoriCheckBox = new JCheckBox();
        utentiTastieraCheckBox = new JCheckBox();
        utentiChiaveCheckBox = new JCheckBox();
        usciteCheckBox = new JCheckBox();
        timersCheckBox = new JCheckBox();
        netCheckBox = new JCheckBox();
        wifiCheckBox = new JCheckBox();
        jSeparator2 = new JSeparator();
        veltaroCheckBox = new JCheckBox();
        GridBagConstraints gridBagConstraints;

        setName("Form");
        setLayout(new GridBagLayout());

        // Resource keys follow the pattern "<component name>.<property>", so renaming a
        // component's resource key without renaming its entry in the Programma resources leaves
        // the text or icon empty.
        ResourceMap resourceMap = ((MainLauncher) Application.getInstance(MainLauncher.class)).getContext().getResourceMap(Programma.class);
        programmaButton.setFont(resourceMap.getFont("programmaButton.font"));
        programmaButton.setIcon(resourceMap.getIcon("programmaButton.icon"));
        programmaButton.setText(resourceMap.getString("programmaButton.text"));
        programmaButton.setName("programmaButton");
        programmaButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                programmaButtonActionPerformed(evt);
            }

        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        // The 20-pixel top inset separates the button from the check box column above it.
        gridBagConstraints.insets = new Insets(20, 5, 5, 5);
        add(programmaButton, gridBagConstraints);

        jLabel1.setText(resourceMap.getString("jLabel1.text"));
        jLabel1.setName("jLabel1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 0, 9, 0);
        add(jLabel1, gridBagConstraints);

        sceltaProgrammazionePanel.setName("sceltaProgrammazionePanel");
        sceltaProgrammazionePanel.setOpaque(false);
        // BoxLayout on the Y axis stacks the boxes in the order they are added below, so the
        // on-screen order is the add order, not the getSelezioni index order.
        sceltaProgrammazionePanel.setLayout(new BoxLayout(sceltaProgrammazionePanel, BoxLayout.Y_AXIS));

        selezionaTuttoCheckBox.setText(resourceMap.getString("selezionaTuttoCheckBox.text"));
        selezionaTuttoCheckBox.setName("selezionaTuttoCheckBox");
        // Non-opaque so the parent's gradient shows through behind the box.
        selezionaTuttoCheckBox.setOpaque(false);
        // An item listener fires on programmatic setSelected calls as well as on clicks, as long
        // as the state actually changes; setSelezioni depends on this.
        selezionaTuttoCheckBox.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent evt)
            {
                selezionaTuttoCheckBoxItemStateChanged(evt);
            }
        });
        sceltaProgrammazionePanel.add(selezionaTuttoCheckBox);

        jSeparator1.setName("jSeparator1");
        sceltaProgrammazionePanel.add(jSeparator1);

        centraleCheckBox.setText(resourceMap.getString("centraleCheckBox.text"));
        centraleCheckBox.setName("centraleCheckBox");
        centraleCheckBox.setOpaque(false);
        centraleCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                centraleCheckBoxItemStateChanged(evt);
            }
        });
        sceltaProgrammazionePanel.add(centraleCheckBox);

        areeCheckBox.setText(resourceMap.getString("areeCheckBox.text"));
        areeCheckBox.setName("areeCheckBox");
        areeCheckBox.setOpaque(false);
        areeCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                areeCheckBoxItemStateChanged(evt);
            }
        });
        sceltaProgrammazionePanel.add(areeCheckBox);

        gruppiCheckBox.setText(resourceMap.getString("gruppiCheckBox.text"));
        gruppiCheckBox.setName("gruppiCheckBox");
        gruppiCheckBox.setOpaque(false);
        gruppiCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                gruppiCheckBoxItemStateChanged(evt);
            }
        });
        sceltaProgrammazionePanel.add(gruppiCheckBox);

        ingressiCheckBox.setText(resourceMap.getString("ingressiCheckBox.text"));
        ingressiCheckBox.setName("ingressiCheckBox");
        ingressiCheckBox.setOpaque(false);
        ingressiCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ingressiCheckBoxItemStateChanged(evt);
            }
        });
        sceltaProgrammazionePanel.add(ingressiCheckBox);

        ingressiRadioCheckBox.setText(resourceMap.getString("ingressiRadioCheckBox.text"));
        ingressiRadioCheckBox.setName("ingressiRadioCheckBox");
        ingressiRadioCheckBox.setOpaque(false);
        ingressiRadioCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ingressiRadioCheckBoxItemStateChanged(evt);
            }
        });
        sceltaProgrammazionePanel.add(ingressiRadioCheckBox);

        tastiereCheckBox.setText(resourceMap.getString("tastiereCheckBox.text"));
        tastiereCheckBox.setName("tastiereCheckBox");
        tastiereCheckBox.setOpaque(false);
        tastiereCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                tastiereCheckBoxItemStateChanged(evt);
            }
        });
        sceltaProgrammazionePanel.add(tastiereCheckBox);

        lettoriCheckBox.setText(resourceMap.getString("lettoriCheckBox.text"));
        lettoriCheckBox.setName("lettoriCheckBox");
        lettoriCheckBox.setOpaque(false);
        lettoriCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                lettoriCheckBoxItemStateChanged(evt);
            }
        });
        sceltaProgrammazionePanel.add(lettoriCheckBox);

        utentiTastieraCheckBox.setText(resourceMap.getString("utentiTastieraCheckBox.text"));
        utentiTastieraCheckBox.setName("utentiTastieraCheckBox");
        utentiTastieraCheckBox.setOpaque(false);
        utentiTastieraCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                utentiTastieraCheckBoxItemStateChanged(evt);
            }
        });
        utentiTastieraCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                utentiTastieraCheckBoxActionPerformed(evt);
            }
        });
        sceltaProgrammazionePanel.add(utentiTastieraCheckBox);

        utentiChiaveCheckBox.setText(resourceMap.getString("utentiChiaveCheckBox.text"));
        utentiChiaveCheckBox.setName("utentiChiaveCheckBox");
        utentiChiaveCheckBox.setOpaque(false);
        utentiChiaveCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                utentiChiaveCheckBoxItemStateChanged(evt);
            }
        });
        sceltaProgrammazionePanel.add(utentiChiaveCheckBox);

        usciteCheckBox.setText(resourceMap.getString("usciteCheckBox.text"));
        usciteCheckBox.setName("usciteCheckBox");
        usciteCheckBox.setOpaque(false);
        usciteCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                usciteCheckBoxItemStateChanged(evt);
            }
        });
        sceltaProgrammazionePanel.add(usciteCheckBox);

        timersCheckBox.setText(resourceMap.getString("timersCheckBox.text"));
        timersCheckBox.setName("timersCheckBox");
        timersCheckBox.setOpaque(false);
        timersCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                timersCheckBoxItemStateChanged(evt);
            }
        });
        sceltaProgrammazionePanel.add(timersCheckBox);

        netCheckBox.setText(resourceMap.getString("netCheckBox.text")); // NOI18N
        netCheckBox.setName("netCheckBox");
        netCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                netCheckBoxItemStateChanged(evt);
            }
        });
        sceltaProgrammazionePanel.add(netCheckBox);

        wifiCheckBox.setText(resourceMap.getString("wifiCheckBox.text")); // NOI18N
        wifiCheckBox.setName("wifiCheckBox");
        wifiCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                wifiCheckBoxItemStateChanged(evt);
            }
        });
        sceltaProgrammazionePanel.add(wifiCheckBox);

        jSeparator2.setName("jSeparator2");
        // The second separator sets the veltaro box apart from the section boxes above it.
        sceltaProgrammazionePanel.add(jSeparator2);

        veltaroCheckBox.setText(resourceMap.getString("veltaroCheckBox.text"));
        veltaroCheckBox.setName("veltaroCheckBox");
        veltaroCheckBox.setOpaque(false);
        veltaroCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                veltaroCheckBoxItemStateChanged(evt);
            }
        });
        sceltaProgrammazionePanel.add(veltaroCheckBox);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // Filling both directions lets the check box column take the full width of its two grid
        // cells.
        add(sceltaProgrammazionePanel, gridBagConstraints);
	}

	/**
	 * Fires with the panel as source and id 0; whoever listens decides what programming means.
	 */
	private void programmaButtonActionPerformed(ActionEvent evt)
	{
		// informo il main che sono stato chiamato
		fireActionEvent(new ActionEvent(this, 0, "PROGRAMMA"));
	}

	/**
	 * Reads the box's current state rather than the event, which is why setSelezioni can call it
	 * with a null event. Each setSelected below fires that box's own item listener, so controlla
	 * runs once per box that changes state.
	 */
	private void selezionaTuttoCheckBoxItemStateChanged(ItemEvent evt)
	{

		if (selezionaTuttoCheckBox.isSelected())
		{
			areeCheckBox.setSelected(true);
			gruppiCheckBox.setSelected(true);
			ingressiCheckBox.setSelected(true);
			ingressiRadioCheckBox.setSelected(true);
			utentiChiaveCheckBox.setSelected(true);
			utentiTastieraCheckBox.setSelected(true);
			tastiereCheckBox.setSelected(true);
			lettoriCheckBox.setSelected(true);
			centraleCheckBox.setSelected(true);
			usciteCheckBox.setSelected(true);
			timersCheckBox.setSelected(true);
			
			// A null current name means net and wifi may be chosen; with any name both end up
			// unticked and disabled, even when select all is ticked.
			if (Connection.getCurrentName() == null)
			{
				netCheckBox.setSelected(true);
				netCheckBox.setEnabled(true);
			}
			else
			{
				netCheckBox.setSelected(false);
				netCheckBox.setEnabled(false);
			}
			
			if (Connection.getCurrentName() == null)
			{
				wifiCheckBox.setSelected(true);
				wifiCheckBox.setEnabled(true);
			}
			else
			{
				wifiCheckBox.setSelected(false);
				wifiCheckBox.setEnabled(false);
			}
			
			// When the veltaro option is off the veltaro box is left exactly as it was, ticked or
			// not.
			if (veltaroAbilitato)
			{
				veltaroCheckBox.setSelected(true);
			}

			selezionaTuttoCheckBox.setText("Deseleziona tutto");
			// Enabled directly because if every box was already ticked, no item event fires and
			// controlla would not run.
			programmaButton.setEnabled(true);
		}
		else
		{
			areeCheckBox.setSelected(false);
			gruppiCheckBox.setSelected(false);
			ingressiCheckBox.setSelected(false);
			ingressiRadioCheckBox.setSelected(false);
			utentiChiaveCheckBox.setSelected(false);
			utentiTastieraCheckBox.setSelected(false);
			tastiereCheckBox.setSelected(false);
			lettoriCheckBox.setSelected(false);
			centraleCheckBox.setSelected(false);
			usciteCheckBox.setSelected(false);
			timersCheckBox.setSelected(false);
			// Net and wifi are cleared unconditionally here, then only their enabled state depends
			// on the connection name.
			netCheckBox.setSelected(false);
			wifiCheckBox.setSelected(false);
			
			if (Connection.getCurrentName() == null)
			{
				netCheckBox.setEnabled(true);
			}
			else
			{
				netCheckBox.setEnabled(false);
			}
			
			if (Connection.getCurrentName() == null)
			{
				wifiCheckBox.setEnabled(true);
			}
			else
			{
				wifiCheckBox.setEnabled(false);
			}
			
			if (veltaroAbilitato)
			{
				veltaroCheckBox.setSelected(false);
			}

			selezionaTuttoCheckBox.setText("Seleziona tutto");

			// Disabled directly, mirroring the select branch, instead of waiting for controlla to
			// run.
			programmaButton.setEnabled(false);
		}
    }

	/**
	 * Each per-box handler ignores its event and recomputes the button state from all boxes.
	 */
	private void centraleCheckBoxItemStateChanged(ItemEvent evt)
	{
		controlla();
    }

	private void areeCheckBoxItemStateChanged(ItemEvent evt)
	{
		controlla();
    }

	private void gruppiCheckBoxItemStateChanged(ItemEvent evt)
	{
		controlla();
    }

	private void ingressiCheckBoxItemStateChanged(ItemEvent evt)
	{
		controlla();
    }

	private void tastiereCheckBoxItemStateChanged(ItemEvent evt)
	{
		controlla();

    }

	private void lettoriCheckBoxItemStateChanged(ItemEvent evt)
	{
		controlla();
    }

	private void utentiTastieraCheckBoxItemStateChanged(ItemEvent evt)
	{
		controlla();
    }

	private void utentiChiaveCheckBoxItemStateChanged(ItemEvent evt)
	{
		controlla();
    }

	private void usciteCheckBoxItemStateChanged(ItemEvent evt)
	{
		controlla();
    }

	private void veltaroCheckBoxItemStateChanged(ItemEvent evt)
	{
		controlla();
    }

	private void timersCheckBoxItemStateChanged(ItemEvent evt)
	{
		controlla();
    }

	private void netCheckBoxItemStateChanged(ItemEvent evt)
	{
		controlla();
    }

	private void utentiTastieraCheckBoxActionPerformed(ActionEvent evt)
	{

    }

	private void ingressiRadioCheckBoxItemStateChanged(ItemEvent evt)
	{
		controlla();
    }

	private void wifiCheckBoxItemStateChanged(ItemEvent evt)
	{
		controlla();
    }

	// GESTIONE EVENTI
	//************************************************************************//
	//************************************************************************//
	public void addActionListener(ActionListener listener)
	{
		listeners.add(ActionListener.class, listener);
    }
	//************************************************************************//
	//************************************************************************//
	public void removeActionListener(ActionListener listener)
	{
		// Guards against a null list, while addActionListener and fireActionEvent assume it
		// exists.
		if (listeners != null)
		{
			listeners.remove(ActionListener.class, listener);
		}
    }
	//************************************************************************//
	//************************************************************************//
	private void fireActionEvent(ActionEvent evt)
	{
		// getListeners returns listeners in the order they were added; the loop runs from last to
		// first, so the most recently added listener hears the event first. An exception thrown by
		// one listener stops delivery to the rest.
		Object[] listenerList = listeners.getListeners(ActionListener.class);

		// riceve tutti gli eventi.
		for (int i = listenerList.length - 1; i >= 0; i--)
		{
			((ActionListener) listenerList[i]).actionPerformed(evt);
		}
    }
	//************************************************************************//
	//************************************************************************//
	// USCITA DEGLI EVENTI

	public void setSelezioni(boolean[] selezioni)
	{

	    // prima resetto tutto

	    selezionaTuttoCheckBox.setSelected(false);

	    // setSelected(false) fires the select-all handler only if the box was ticked, so it is
	    // called directly to force the clear-all branch in every case; when it was ticked, the
	    // clearing runs twice.
	    selezionaTuttoCheckBoxItemStateChanged(null);

	    // poi imposto gli stati desiderati

	    centraleCheckBox.setSelected(selezioni[0]);
	    // The array must hold at least 14 elements, or index 13 throws
	    // ArrayIndexOutOfBoundsException. Each setSelected fires that box's item listener and so
	    // re-runs controlla.
	    areeCheckBox.setSelected(selezioni[1]);
	    gruppiCheckBox.setSelected(selezioni[2]);
	    ingressiCheckBox.setSelected(selezioni[3]);
	    tastiereCheckBox.setSelected(selezioni[4]);
	    lettoriCheckBox.setSelected(selezioni[5]);
	    utentiTastieraCheckBox.setSelected(selezioni[6]);
	    utentiChiaveCheckBox.setSelected(selezioni[7]);
	    usciteCheckBox.setSelected(selezioni[8]);
	    // The veltaro box takes its requested state whether or not the veltaro option is enabled
	    // or the box is visible.
	    veltaroCheckBox.setSelected(selezioni[9]);
	    timersCheckBox.setSelected(selezioni[10]);
	    // Index 11, net, is skipped here and applied below, after the connection check.
	    ingressiRadioCheckBox.setSelected(selezioni[12]);
	    wifiCheckBox.setSelected(selezioni[13]);

		// Checks the whole array, so a single false value anywhere keeps select all unticked.
		// Example: all true except index 9 leaves tuttoSelezionato false, and the box keeps the
		// text "Seleziona tutto".
		boolean tuttoSelezionato = true;

		for (int i = 0; i < selezioni.length; i++)
		{
			if (selezioni[i] == false)
			{
				tuttoSelezionato = false;
				break;
			}
		}

		if (tuttoSelezionato)
		{
			// Ticking the box fires its handler, which re-ticks every box and, when the connection
			// has a name, unticks and disables net and wifi again, so select all can end up ticked
			// while those two are not.
			selezionaTuttoCheckBox.setSelected(true);
		}
	    
		// Net's requested state is honoured only when the connection has no current name;
		// otherwise it is forced off and disabled, whatever index 11 asks for.
		if (Connection.getCurrentName() == null)
		{
			netCheckBox.setEnabled(true);
			netCheckBox.setSelected(selezioni[11]);
			System.out.println("NetBOX selzionata? "+netCheckBox.isSelected());
		}
	    else
	    {
		    netCheckBox.setSelected(false);
		    netCheckBox.setEnabled(false);
	    }
		
		// Wifi was already set from index 13 above; this repeats it only when no name is present
		// and otherwise clears and disables it.
		if (Connection.getCurrentName() == null)
		{
			wifiCheckBox.setEnabled(true);
			wifiCheckBox.setSelected(selezioni[13]);
			System.out.println("WIFIBOX selzionata? "+wifiCheckBox.isSelected());
		}
	    else
	    {
		    wifiCheckBox.setSelected(false);
		    wifiCheckBox.setEnabled(false);
	    }
    }

	/**
	 * Index order: 0 centrale, 1 aree, 2 gruppi, 3 ingressi, 4 tastiere, 5 lettori, 6 utenti
	 * tastiera, 7 utenti chiave, 8 uscite, 9 veltaro, 10 timers, 11 net, 12 ingressi radio,
	 * 13 wifi. setSelezioni relies on the same layout.
	 */
	public boolean[] getSelezioni()
	{
		// The length is fixed at 14 and every box is read, including the hidden or disabled ones,
		// so a box that is not visible still reports its stored state.
		boolean[] result = new boolean[14];

		result[0] = centraleCheckBox.isSelected();
		result[1] = areeCheckBox.isSelected();
		result[2] = gruppiCheckBox.isSelected();
		result[3] = ingressiCheckBox.isSelected();
		result[4] = tastiereCheckBox.isSelected();
		result[5] = lettoriCheckBox.isSelected();
		result[6] = utentiTastieraCheckBox.isSelected();
		result[7] = utentiChiaveCheckBox.isSelected();
		result[8] = usciteCheckBox.isSelected();
		result[9] = veltaroCheckBox.isSelected();
		result[10] = timersCheckBox.isSelected();
		result[11] = netCheckBox.isSelected();
		result[12] = ingressiRadioCheckBox.isSelected();
		result[13] = wifiCheckBox.isSelected();

		return result;
	}

	/**
	 * A public override of the button state that holds only until the next check box change calls
	 * controlla and recomputes it.
	 */
	public void setProgrammaButton(boolean nuovoStato)
	{
		programmaButton.setEnabled(nuovoStato);
    }

	/**
	 * The else-if chain stops at the first ticked box, and result is true when any of the 14
	 * section boxes is ticked; the select-all box is not counted. Example: with only timers
	 * ticked, ten tests fail, the timers test sets true and the button is enabled.
	 */
	public void controlla()
	{
		boolean result = false;

		if (centraleCheckBox.isSelected())
		{
			result = true;
		}

		else if (areeCheckBox.isSelected())
		{
			result = true;
		}

		else if (gruppiCheckBox.isSelected())
		{
			result = true;
		}

		else if (ingressiCheckBox.isSelected())
		{
			result = true;
		}

		else if (ingressiRadioCheckBox.isSelected())
		{
			result = true;
		}

		else if (tastiereCheckBox.isSelected())
		{
			result = true;
		}

		else if (lettoriCheckBox.isSelected())
		{
			result = true;
		}

		else if (utentiTastieraCheckBox.isSelected())
		{
			result = true;
		}

		else if (utentiChiaveCheckBox.isSelected())
		{
			result = true;
		}

		else if (usciteCheckBox.isSelected())
		{
			result = true;
		}

		else if (timersCheckBox.isSelected())
		{
			result = true;
		}

		else if (netCheckBox.isSelected())
		{
			result = true;
		}
		
		else if (wifiCheckBox.isSelected())
		{
			result = true;
		}

		else if (veltaroCheckBox.isSelected())
		{
			result = true;
		}
					
		// Runs on every call, so the button always reflects the most recent count, including boxes
		// ticked while hidden.
		setProgrammaButton(result);
	}
}
