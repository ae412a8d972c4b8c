/*
 * Shows one Wi-Fi network as a single 514×40 gradient row: protection icon, network name, signal
 * level in dBm with a bar icon, and channel. The constructor builds the fixed layout through
 * initComponents and then sets the gradient colours. aggiorna parses one text line describing a
 * network, writes the parsed values into the labels and the shared field free, and returns this
 * same panel. getNomeConnessione and getConnessioneProtetta read back what the last aggiorna call
 * stored, or the resource-map defaults and "1" if aggiorna was never called.
 */
package applicazione;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class connessioneWifi_render extends SimpleGradientPanel {
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JLabel labelCanale;
    private JLabel labelLivello;
    private JLabel labelNome;
    private JLabel labelProtetto;
    private JLabel labelSignal;
    /**
     * Protection flag as parsed text; only the exact value "0" (case-insensitive) is treated as
     * open, any other value as protected.
     */
    String free;
    /**
     * Creates new form connessioneWifi_render
     */
    public connessioneWifi_render() {
        initComponents();
        this.setStartColor(new java.awt.Color(220, 230, 255));
        this.setEndColor(new java.awt.Color(255, 255, 255));
        this.setDirection(0);
        // Until the first aggiorna the network reports as protected, because "1" is not "0".
        free="1";
    }
    
    /**
     * Parses the connection line by cutting it step by step. Worked example: text up to "(" then
     * 3,"MyNet",-70,"aa:bb",6,0) gives free "3", nome "MyNet", livello "-70" and canale "6". If
     * "(" is absent, indexOf gives -1, so the whole string is parsed. If any later comma or quote
     * is missing, indexOf gives -1 and substring throws StringIndexOutOfBoundsException.
     */
    public SimpleGradientPanel aggiorna(String connessione){
        // carico le icone
        ImageIcon aperto = new ImageIcon(getClass().getResource("/applicazione/resources/aperto32.png"));
        ImageIcon chiuso = new ImageIcon(getClass().getResource("/applicazione/resources/Chiuso32.png"));
        ImageIcon signal0 = new ImageIcon(getClass().getResource("/applicazione/resources/signal0.png"));
        ImageIcon signal1 = new ImageIcon(getClass().getResource("/applicazione/resources/signal1.png"));
        ImageIcon signal2 = new ImageIcon(getClass().getResource("/applicazione/resources/signal2.png"));
        ImageIcon signal3 = new ImageIcon(getClass().getResource("/applicazione/resources/signal3.png"));
        ImageIcon signal4 = new ImageIcon(getClass().getResource("/applicazione/resources/signal4.png"));
        ImageIcon signal5 = new ImageIcon(getClass().getResource("/applicazione/resources/signal5.png"));
        // preparo le variabili che devono essere caricate
        String nome = ""; // nome della rete wifi
        String livello = ""; // livello di segnale
        String canale = ""; // canale operativo
        int ind =-1; // posizione del separatore corrente
        // il primo dato è quello per vedere se è protetta
        connessione = connessione.substring(connessione.indexOf("(")+1); // mi sbarazzo della prima parte
        ind = connessione.indexOf(","); // ho la posizione del carattere dopo il numero
        free = connessione.substring(0, ind);
        // Skipping ind+2 drops both the comma and the opening quote of the name, e.g.
        // "3,\"MyNet\"..." becomes "MyNet\",-70,...".
        connessione = connessione.substring(ind+2); // elimino la parte che ho estratto
        // The name ends at the first quote, so a name containing a quote is cut short there.
        ind = connessione.indexOf("\""); // ultimo carattere del nome della rete
        nome = connessione.substring(0, ind);
        // ind+2 skips the closing quote and the comma that follows it, leaving "-70,...".
        connessione = connessione.substring(ind+2);
        ind = connessione.indexOf(",");
        livello = connessione.substring(0, ind);
        // ind+2 skips the comma and the opening quote of the next field, e.g. "aa:bb\",6,0)".
        connessione = connessione.substring(ind+2);
        ind = connessione.indexOf(",");
        // This drops the whole field after the level up to its comma without keeping it, so that
        // field must not contain a comma, or the channel is read from the wrong position.
        connessione = connessione.substring(ind+1);
        ind = connessione.indexOf(",");
        // The channel must be followed by another comma; a channel that ends the line makes ind -1
        // and throws.
        canale = connessione.substring(0, ind);
                
        // a questo punto ho tutti i dati ora li posso utilizzare
        if (free.equalsIgnoreCase("0")){
            labelProtetto.setIcon(aperto);
        }else{
            labelProtetto.setIcon(chiuso);
        }
        labelNome.setText(nome);
        // The text is set before the minus sign is removed, so the label keeps the negative value,
        // e.g. "-70 dBm".
        labelLivello.setText(livello+" dBm");
        livello = livello.replace("-", "");
        // NumberFormatException is thrown if the level is not a plain integer once the minus sign
        // is removed.
        int signal = Integer.parseInt(livello, 10);
        // The bands cover every integer exactly once: above 94 gives signal0, 85–94 signal1, 75–84
        // signal2, 65–74 signal3, 55–64 signal4 and below 55 signal5. For example, -70 becomes 70,
        // which selects signal3.
        if (signal > 94){
            labelSignal.setIcon(signal0);
        }else if (signal > 84 & signal < 95){
            labelSignal.setIcon(signal1);
        }else if (signal > 74 & signal < 85){
            labelSignal.setIcon(signal2);
        }else if (signal > 64 & signal < 75){
            labelSignal.setIcon(signal3);
        }else if (signal > 54 & signal < 65){
            labelSignal.setIcon(signal4);
        }else if (signal < 55){
            labelSignal.setIcon(signal5);
        }
        labelCanale.setText("CH "+canale);
        System.out.println("Aggiornato render connessione " + nome);
        this.repaint();
        // Returns the panel itself, so repeated calls change and return the same object.
        return this;
    }
    /**
     * This is the name shown in the label, not a separately stored copy.
     */
    public String getNomeConnessione(){
        return labelNome.getText();
    }
    
    public String getConnessioneProtetta(){
        return free;
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        labelNome = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        labelLivello = new javax.swing.JLabel();
        labelSignal = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jPanel3 = new javax.swing.JPanel();
        labelCanale = new javax.swing.JLabel();
        jSeparator3 = new javax.swing.JSeparator();
        jPanel4 = new javax.swing.JPanel();
        labelProtetto = new javax.swing.JLabel();

        // Fonts, colours, texts and icons come from the Swing Application Framework resource map
        // of this class, looked up by the keys below.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(applicazione.MainLauncher.class).getContext().getResourceMap(connessioneWifi_render.class);
        this.setBackground(resourceMap.getColor("Form.background")); // NOI18N
        this.setMinimumSize(new java.awt.Dimension(514, 40));
        this.setName("Form"); // NOI18N
        this.setOpaque(false);
        this.setPreferredSize(new java.awt.Dimension(514, 40));
        // LINE_AXIS lays the children out left to right in the order they are added: name panel,
        // separator, level panel, separator, channel panel, separator, protection panel.
        this.setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.LINE_AXIS));

        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setOpaque(false);
        jPanel1.setPreferredSize(new java.awt.Dimension(250, 40));
        // The inner panels use a null layout, so each label is placed only by its setBounds call.
        jPanel1.setLayout(null);

        labelNome.setFont(resourceMap.getFont("labelNome.font")); // NOI18N
        labelNome.setText(resourceMap.getString("labelNome.text")); // NOI18N
        labelNome.setName("labelNome"); // NOI18N
        jPanel1.add(labelNome);
        labelNome.setBounds(10, 10, 240, 30);

        this.add(jPanel1);

        jSeparator1.setBackground(resourceMap.getColor("jSeparator1.background")); // NOI18N
        jSeparator1.setForeground(resourceMap.getColor("jSeparator1.foreground")); // NOI18N
        jSeparator1.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jSeparator1.setName("jSeparator1"); // NOI18N
        this.add(jSeparator1);

        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setOpaque(false);
        jPanel2.setPreferredSize(new java.awt.Dimension(100, 40));
        jPanel2.setLayout(null);

        labelLivello.setFont(resourceMap.getFont("labelLivello.font")); // NOI18N
        labelLivello.setText(resourceMap.getString("labelLivello.text")); // NOI18N
        labelLivello.setName("labelLivello"); // NOI18N
        jPanel2.add(labelLivello);
        labelLivello.setBounds(0, 10, 60, 30);

        labelSignal.setIcon(resourceMap.getIcon("labelSignal.icon")); // NOI18N
        labelSignal.setText(resourceMap.getString("labelSignal.text")); // NOI18N
        labelSignal.setName("labelSignal"); // NOI18N
        jPanel2.add(labelSignal);
        // The icon sits at x 70 beside the 60-wide level text.
        labelSignal.setBounds(70, 0, 40, 30);

        this.add(jPanel2);

        jSeparator2.setBackground(resourceMap.getColor("jSeparator2.background")); // NOI18N
        jSeparator2.setForeground(resourceMap.getColor("jSeparator2.foreground")); // NOI18N
        jSeparator2.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jSeparator2.setName("jSeparator2"); // NOI18N
        this.add(jSeparator2);

        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setOpaque(false);
        jPanel3.setPreferredSize(new java.awt.Dimension(50, 40));
        jPanel3.setLayout(null);

        labelCanale.setFont(resourceMap.getFont("labelCanale.font")); // NOI18N
        labelCanale.setText(resourceMap.getString("labelCanale.text")); // NOI18N
        labelCanale.setMaximumSize(new java.awt.Dimension(30, 16));
        labelCanale.setMinimumSize(new java.awt.Dimension(30, 16));
        labelCanale.setName("labelCanale"); // NOI18N
        labelCanale.setPreferredSize(new java.awt.Dimension(30, 16));
        jPanel3.add(labelCanale);
        labelCanale.setBounds(0, 10, 80, 30);

        this.add(jPanel3);

        jSeparator3.setBackground(resourceMap.getColor("jSeparator3.background")); // NOI18N
        jSeparator3.setForeground(resourceMap.getColor("jSeparator3.foreground")); // NOI18N
        jSeparator3.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jSeparator3.setName("jSeparator3"); // NOI18N
        this.add(jSeparator3);

        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setOpaque(false);
        jPanel4.setPreferredSize(new java.awt.Dimension(45, 60));
        jPanel4.setLayout(null);

        labelProtetto.setFont(resourceMap.getFont("labelProtetto.font")); // NOI18N
        labelProtetto.setIcon(resourceMap.getIcon("labelProtetto.icon")); // NOI18N
        labelProtetto.setText(resourceMap.getString("labelProtetto.text")); // NOI18N
        labelProtetto.setName("labelProtetto"); // NOI18N
        jPanel4.add(labelProtetto);
        // Size 40×40 fits the 32-pixel lock icons that aggiorna sets.
        labelProtetto.setBounds(0, 0, 40, 40);

        this.add(jPanel4);
    }

}
