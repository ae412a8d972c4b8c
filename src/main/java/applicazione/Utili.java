package applicazione;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.event.KeyEvent;
import java.io.Serializable;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTextField;

public class Utili implements Serializable {
    private IvParameterSpec ivspec;

    //usato per le funzioni riguardanti la crittografia
    private byte[] key;
    private byte[] chiaveInKappaManager;

    public Utili() {
        for (int i = 0; i < 65; i++) {
            sessantaquattro[i] = Integer.toString(i);
        }
        for (int i = 0; i < 16; i++) {
            sedici[i] = Integer.toString(i + 1);
        }

        //chiave interna fissa, accodata alla chiave della centrale
        chiaveInKappaManager = new byte[8];
        chiaveInKappaManager[0] = (byte) 0x00;
        chiaveInKappaManager[1] = (byte) 0x00;
        chiaveInKappaManager[2] = (byte) 0x00;
        chiaveInKappaManager[3] = (byte) 0x00;
        chiaveInKappaManager[4] = (byte) 0x00;
        chiaveInKappaManager[5] = (byte) 0x00;
        chiaveInKappaManager[6] = (byte) 0x00;
        chiaveInKappaManager[7] = (byte) 0x00;
    }

    /**
     * Funzione usata per impostare la chiave di criptatura e decriptatura
     *
     * @param chiaveInCentrale byte array utilizzato come chiave di codifica
     */
    public void setKeyCripto(byte[] chiaveInCentrale) {
        key = new byte[16];
        //copia la chiave della centrale in key, seguita dalla chiave interna
        for (int i = 0; i < chiaveInCentrale.length; i++) {
            key[i] = chiaveInCentrale[i];
            key[i + chiaveInCentrale.length] = chiaveInKappaManager[i];
        }
    }

    /**
     * Funzione di codifica che riceve in ingesso una stringa ed effettua la
     * codifica in base alla chiave impostata con setKeyCripto.
     */
    public String encrypt(String plainText) {
        try {
            String result = "";
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            byte[] iv = {0x0, 0x0, 0x0, 0, 0x0, 0x0, 0x0, 0, 0x0, 0x0, 0x0, 0, 0, 0, 0, 0};
            ivspec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivspec);
            byte[] ss = plainText.getBytes();
            byte[] cipherText = cipher.doFinal(ss);

            //converto il byteArray in un formato esadecimale e nel contempo lo concateno in una stringa
            //padSinistra serve per ottenere un formato a due cifre esadecimali
            for (int i = 0; i < cipherText.length; i++) {
                result += padSinistra(Integer.toHexString(cipherText[i] & 0xFF), 2, '0');
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Funzione di decodifica che riceve in ingresso una stringa ed effetua la
     * decodifica con la chiave impostata con setKeyCripto.
     */
    public String decrypt(String encryptedText) {
        try {
            String result = "";

            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            byte[] iv = {0x0, 0x0, 0x0, 0, 0x0, 0x0, 0x0, 0, 0x0, 0x0, 0x0, 0, 0, 0, 0, 0};
            ivspec = new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivspec);
            byte[] cipherText = cipher.doFinal(hexStringToByteArray(encryptedText));
            String decryptedString = new String(cipherText, "UTF-8");
            return decryptedString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Funzione di criptatura che riceve in ingresso una stringa e restituisce in uscita un insieme di byte
     */
    public byte[] encryptByte(String plainText) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            byte[] iv = {0x0, 0x0, 0x0, 0, 0x0, 0x0, 0x0, 0, 0x0, 0x0, 0x0, 0, 0, 0, 0, 0};
            ivspec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivspec);

            byte[] ss = plainText.getBytes();
            byte[] cipherText = cipher.doFinal(ss);

            for (int i = 0; i < cipherText.length; i++) {
                System.out.print(cipherText[i] + " ");
            }
            System.out.println("\n");
            return cipherText;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Funzione di decriptatura che riceve in ingresso un insieme di byte e ritorna una stringa
     */
    public String decryptByte(byte[] encryptedText) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            byte[] iv = {0x0, 0x0, 0x0, 0, 0x0, 0x0, 0x0, 0, 0x0, 0x0, 0x0, 0, 0, 0, 0, 0};
            ivspec = new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivspec);
            String decryptedString = new String(cipher.doFinal(encryptedText), "UTF-8");
            return decryptedString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Funzione che riceve in ingresso una stringa convertendola in un array di byte
     * che viene passato in uscita
     *
     * @param s  stringa esadecimale
     * @return byteArray
     */
    public byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Funzione che ritorna una lista di area cosi' da aggiornare il pannello indicato
     *
     * @param configurazione configurazione della centrale da cui leggere le aree
     */
    public JCheckBox[] aggiornaAree(GlobalConfiguration configurazione, JPanel pannelloDaAggiornare) {

        pannelloDaAggiornare.removeAll();
        int numeroRighe = (int) Math.ceil((configurazione.centrale.getNumeroAree() / 4.0));
        int numAreeAbilitate = 0;
        for (int ii = 0; ii < configurazione.centrale.getNumeroAree(); ii++) {
            if (configurazione.aree[ii].getStatus() == true) {
                numAreeAbilitate++;
            }
        }
        numeroRighe = (int) Math.ceil((numAreeAbilitate / 4.0));
        pannelloDaAggiornare.setLayout(new GridLayout(numeroRighe, 4));
        JCheckBox[] areeCheckBox = new JCheckBox[configurazione.centrale.getNumeroAree()];


        for (int i = 0; i < configurazione.centrale.getNumeroAree(); i++) {
            areeCheckBox[i] = new JCheckBox();
            areeCheckBox[i].setOpaque(false);

            try {
                areeCheckBox[i].setText(configurazione.aree[i].getNomeArea());
                if (configurazione.aree[i].getStatus() == false) {
                    areeCheckBox[i].setFont(new Font("Arial", Font.ITALIC, 12));
                    areeCheckBox[i].setForeground(new Color(120, 120, 120));
                    areeCheckBox[i].setSelected(false);
                    areeCheckBox[i].setVisible(false);
                } else {
                    areeCheckBox[i].setFont(new Font("Arial", Font.PLAIN, 12));
                    areeCheckBox[i].setForeground(new Color(0, 0, 0));
                    areeCheckBox[i].setSelected(true);
                    areeCheckBox[i].setVisible(true);
                }

            } catch (NullPointerException e) {
                areeCheckBox[i].setText(Character.toString(alfabeto[i]).toUpperCase());
            }
            areeCheckBox[i].setName("area" + (i + 1));
            if (configurazione.aree[i].getStatus() == true) {
                pannelloDaAggiornare.add(areeCheckBox[i]);
            }
        }

        pannelloDaAggiornare.revalidate();
        pannelloDaAggiornare.repaint();
        return areeCheckBox;
    }

    public JCheckBox[] aggiornaAreePerZoneRadio(GlobalConfiguration configurazione, JPanel pannelloDaAggiornare) {

        pannelloDaAggiornare.removeAll();
        int numeroRighe = (int) Math.ceil((configurazione.centrale.getNumeroAree() / 4.0));
        int numAreeAbilitate = 0;
        for (int ii = 0; ii < configurazione.centrale.getNumeroAree(); ii++) {
            if (configurazione.aree[ii].getStatus() == true) {
                numAreeAbilitate++;
            }
        }
        numeroRighe = (int) Math.ceil((numAreeAbilitate / 4.0));
        pannelloDaAggiornare.setLayout(new GridLayout(numeroRighe, 4));
        int num = 0;
        if (configurazione.centrale.getNumeroAree() < 9) {
            num = configurazione.centrale.getNumeroAree();
        } else {
            num = 8;
        }
        JCheckBox[] areeCheckBox = new JCheckBox[num];


        for (int i = 0; i < num; i++) {
            areeCheckBox[i] = new JCheckBox();
            areeCheckBox[i].setOpaque(false);

            try {
                areeCheckBox[i].setText(configurazione.aree[i].getNomeArea());
                if (configurazione.aree[i].getStatus() == false) {
                    areeCheckBox[i].setFont(new Font("Arial", Font.ITALIC, 12));
                    areeCheckBox[i].setForeground(new Color(120, 120, 120));
                    areeCheckBox[i].setSelected(false);
                    areeCheckBox[i].setVisible(false);
                } else {
                    areeCheckBox[i].setFont(new Font("Arial", Font.PLAIN, 12));
                    areeCheckBox[i].setForeground(new Color(0, 0, 0));
                    areeCheckBox[i].setSelected(true);
                    areeCheckBox[i].setVisible(true);
                }

            } catch (NullPointerException e) {
                areeCheckBox[i].setText(Character.toString(alfabeto[i]).toUpperCase());
            }
            areeCheckBox[i].setName("area" + (i + 1));
            if (configurazione.aree[i].getStatus() == true) {
                pannelloDaAggiornare.add(areeCheckBox[i]);
            }
        }

        pannelloDaAggiornare.revalidate();
        pannelloDaAggiornare.repaint();
        return areeCheckBox;
    }

    /**
     * Funzione usata per aggiornare la visualizzazione della descrizione dei gruppi di ritardi;
     * il numero di gruppi mostrati e' pari al numero di aree della centrale
     *
     * @param configurazione
     * @param pannelloDaAggiornare
     */
    public JCheckBox[] aggiornaGruppi(GlobalConfiguration configurazione, JPanel pannelloDaAggiornare) {
        pannelloDaAggiornare.removeAll();
        int numeroRighe = (int) Math.ceil((configurazione.centrale.getNumeroAree() / 4.0));
        pannelloDaAggiornare.setLayout(new GridLayout(numeroRighe, 4));
        JCheckBox[] gruppiCheckBox = new JCheckBox[configurazione.centrale.getNumeroAree()];


        for (int i = 0; i < configurazione.centrale.getNumeroAree(); i++) {
            gruppiCheckBox[i] = new JCheckBox();
            gruppiCheckBox[i].setOpaque(false);

            try {
                gruppiCheckBox[i].setText("Gruppo " + Integer.toString(configurazione.gruppiDiRitardo[i].getIdGruppoRitardo()));
                gruppiCheckBox[i].setFont(new Font("Arial", Font.PLAIN, 12));
                gruppiCheckBox[i].setForeground(new Color(0, 0, 0));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            gruppiCheckBox[i].setName("Gruppo" + (i + 1));
            pannelloDaAggiornare.add(gruppiCheckBox[i]);
        }
        pannelloDaAggiornare.revalidate();
        pannelloDaAggiornare.repaint();
        return gruppiCheckBox;
    }


    /**
     * Funzione che ritorna una lista di area cosi' da aggiornare il pannello indicato,
     * disposte su una sola colonna
     *
     * @param configurazione configurazione della centrale da cui leggere le aree
     */
    public JCheckBox[] aggiornaAreeLed(GlobalConfiguration configurazione, JPanel pannelloDaAggiornare) {

        pannelloDaAggiornare.removeAll();
        int numeroRighe = (int) Math.ceil(configurazione.centrale.getNumeroAree());
        int numAreeAbilitate = 0;
        for (int ii = 0; ii < configurazione.centrale.getNumeroAree(); ii++) {
            if (configurazione.aree[ii].getStatus() == true) {
                numAreeAbilitate++;
            }
        }
        numeroRighe = (int) Math.ceil((numAreeAbilitate));
        pannelloDaAggiornare.setLayout(new GridLayout(numeroRighe, 1));
        JCheckBox[] areeCheckBox = new JCheckBox[configurazione.centrale.getNumeroAree()];


        for (int i = 0; i < configurazione.centrale.getNumeroAree(); i++) {
            areeCheckBox[i] = new JCheckBox();
            areeCheckBox[i].setOpaque(false);

            try {
                areeCheckBox[i].setText(configurazione.aree[i].getNomeArea());
                if (configurazione.aree[i].getStatus() == false) {
                    areeCheckBox[i].setFont(new Font("Arial", Font.ITALIC, 12));
                    areeCheckBox[i].setForeground(new Color(120, 120, 120));
                    areeCheckBox[i].setSelected(false);
                    areeCheckBox[i].setVisible(false);
                } else {
                    areeCheckBox[i].setFont(new Font("Arial", Font.PLAIN, 12));
                    areeCheckBox[i].setForeground(new Color(0, 0, 0));
                    areeCheckBox[i].setSelected(true);
                    areeCheckBox[i].setVisible(true);
                }

            } catch (NullPointerException e) {
                areeCheckBox[i].setText(Character.toString(alfabeto[i]).toUpperCase());
            }
            areeCheckBox[i].setName("area" + (i + 1));
            if (configurazione.aree[i].getStatus() == true) {
                pannelloDaAggiornare.add(areeCheckBox[i]);
            }
        }
        pannelloDaAggiornare.revalidate();
        pannelloDaAggiornare.repaint();
        return areeCheckBox;
    }

    /**
     * Funzione che controlla la lunghezza del campo di testo
     * e al raggiungimento del limite impedisce
     * l'aggiunta di ulteriori caratteri; scarta inoltre
     * i caratteri non stampabili.
     * <p>
     * Suggerimento: aggiungerlo solamente sul campo del
     * componente di testo che "viene ascoltato" e non in
     * tutti i componenti di testo
     *
     * @param evt      KeyEvent
     * @param limite   numero massimo di caratteri da immettere
     * @param target   componente di testo di cui verificare/gestire l'invio di eventi
     */
    public void setLunghezzaField(KeyEvent evt, int limite, JTextField target) {
        if (target.getText().length() >= limite && evt.getKeyChar() != KeyEvent.VK_BACK_SPACE) {
            if (target.getSelectedText() != null) {
                if (target.getSelectedText().length() == limite) {
                    target.setText("");
                }
            } else {
                evt.consume();
            }
        }

        if ((evt.getKeyChar() >= 32 && evt.getKeyChar() <= 127) || evt.getKeyChar() == KeyEvent.VK_BACK_SPACE) {
        } else {
            System.out.println("IGNORO CARATTERE");
            evt.consume();
        }
    }


    public void disabilitaEditorSpinner(JSpinner spin) {
        JFormattedTextField tf = ((JSpinner.DefaultEditor) spin.getEditor()).getTextField();
        tf.setEditable(false);
        tf.setBackground(Color.white);
    }

    public String filtraStringa(String stringaDaFiltrare) {
        String out = "";
        for (int i = 0; i < stringaDaFiltrare.length(); i++) {
            char carattereCorrente = stringaDaFiltrare.charAt(i);
            if ((carattereCorrente >= 32 && carattereCorrente <= 127)) {

                out += carattereCorrente;
            } else {
                out += (char) 32;
                System.out.println("SOSTITUITO CARATTERE");
            }
        }
        return out;
    }

    /**
     * Funzione che elimina gli spazi finali da una stringa
     * <p>
     * Ad esempio se riceve
     * P 11:TEST
     * S>>     <<
     * restituisce =
     * P 11:TEST
     * S
     *
     * @param stringaDaFiltrare
     */
    public String eliminaNullFinali(String stringaDaFiltrare) {
        String out = "";
        int num = stringaDaFiltrare.length();
        for (int i = stringaDaFiltrare.length() - 1; i > -1; i--) {
            char carattereCorrente = stringaDaFiltrare.charAt(i);
            if ((carattereCorrente == ' ')) {
                num--;
            } else {
                break;
            }
        }
        out = stringaDaFiltrare.substring(0, num);
        return out;
    }

    /**
     * Funzione che permette di immettere un
     * numero telefonico lungo al massimo un certo quantitativo di
     * caratteri, accettando solo cifre, '*' e '#'
     *
     * @param evt      KeyEvent
     * @param limite   numero massimo di caratteri da immettere
     * @param target   componente di testo di cui verificare/gestire l'invio di eventi
     */
    public void controllaNumeroTelefonicoField(KeyEvent evt, int limite, JTextField target) {
        if (target.getText().length() >= limite && evt.getKeyChar() != KeyEvent.VK_BACK_SPACE) {
            if (target.getSelectedText() != null) {
                if (target.getSelectedText().length() == limite) {
                    target.setText("");
                }
            } else {
                evt.consume();
            }
        } else if (evt.getKeyChar() != '#' && evt.getKeyChar() != '*' && evt.getKeyChar() != '0' && evt.getKeyChar() != '1' && evt.getKeyChar() != '2'
                && evt.getKeyChar() != '3' && evt.getKeyChar() != '4' && evt.getKeyChar() != '5' && evt.getKeyChar() != '6' && evt.getKeyChar() != '7'
                && evt.getKeyChar() != '8' && evt.getKeyChar() != '9' && evt.getKeyChar() != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }
    }


    /**
     * Funzione che controlla la lunghezza del campo di testo
     * e al raggiungimento del limite impedisce
     * l'aggiunta di ulteriori caratteri; accetta solo cifre.
     * <p>
     * Suggerimento: aggiungerlo solamente sul campo del
     * componente di testo che "viene ascoltato" e non in
     * tutti i componenti di testo
     *
     * @param evt      KeyEvent
     * @param limite   numero massimo di caratteri da immettere
     * @param target   componente di testo di cui verificare/gestire l'invio di eventi
     */
    public void controllaPasswordField(KeyEvent evt, int limite, JTextField target) {
        if (target.getText().length() >= limite && evt.getKeyChar() != KeyEvent.VK_BACK_SPACE) {
            if (target.getSelectedText() != null) {
                if (target.getSelectedText().length() == limite) {
                    target.setText("");
                }
            } else {
                evt.consume();
            }
        } else if (evt.getKeyChar() != '0' && evt.getKeyChar() != '1' && evt.getKeyChar() != '2'
                && evt.getKeyChar() != '3' && evt.getKeyChar() != '4' && evt.getKeyChar() != '5' && evt.getKeyChar() != '6' && evt.getKeyChar() != '7'
                && evt.getKeyChar() != '8' && evt.getKeyChar() != '9' && evt.getKeyChar() != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }
    }


    /**
     * Funzione che controlla la lunghezza del campo password
     * e al raggiungimento del limite impedisce
     * l'aggiunta di ulteriori caratteri; accetta solo cifre.
     * <p>
     * Suggerimento: aggiungerlo solamente sul campo del
     * componente di testo che "viene ascoltato" e non in
     * tutti i componenti di testo
     *
     * @param evt      KeyEvent
     * @param limite   numero massimo di caratteri da immettere
     * @param target   componente di testo di cui verificare/gestire l'invio di eventi
     */
    public void controllaPasswordField(KeyEvent evt, int limite, JPasswordField target) {
        if (target.getPassword().length >= limite && evt.getKeyChar() != KeyEvent.VK_BACK_SPACE) {
            if (target.getSelectedText() != null) {
                if (target.getSelectedText().length() == limite) {
                    target.setText("");
                }
            } else {
                evt.consume();
            }
        } else if (evt.getKeyChar() != '0' && evt.getKeyChar() != '1' && evt.getKeyChar() != '2' && evt.getKeyChar() != '3'
                && evt.getKeyChar() != '4' && evt.getKeyChar() != '5' && evt.getKeyChar() != '6' && evt.getKeyChar() != '7' && evt.getKeyChar() != '8'
                && evt.getKeyChar() != '9' && evt.getKeyChar() != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }
    }

    /**
     * Funzione che aggiorna l'oggetto passato con l'array di valori
     * booleani; le aree disabilitate vengono sempre deselezionate
     * <p>
     * Ad esempio serve per aggiornare una serie di checkbox in
     * base allo stato della configurazione attuale
     *
     * @param valori              valori che puo' assumere
     *                            (es: true (checkbox con un icona di selezione) oppure false
     *                            (checkbox senza icona di selezione).)
     * @param selezioniDaAggiornare oggetto Java da aggiornare per riflettere lo stato booleano
     *                            (es: JCheckBox[] istanziati in quel momento (tipicamente in congiunzione con aggiornaAree))
     * @param configurazioneCorrente
     */
    public void aggiornaSelezioni(JCheckBox[] selezioniDaAggiornare, boolean[] valori, GlobalConfiguration configurazioneCorrente) {
        for (int i = 0; i < selezioniDaAggiornare.length; i++) {
            if (i < valori.length && i < configurazioneCorrente.aree.length) {
                if (configurazioneCorrente.aree[i].getStatus() == true) {
                    selezioniDaAggiornare[i].setSelected(valori[i]);
                } else {
                    selezioniDaAggiornare[i].setSelected(false);
                }
            } else {
                selezioniDaAggiornare[i].setSelected(false);
            }
        }
    }


    /**
     * Funzione che aggiorna l'oggetto passato con l'array di valori
     * booleani
     * <p>
     * è molto simile alla funzione "aggiornaSelezioni" ma la "differenza" e' che non bada allo stato delle aree
     * ma solo allo stato delle checkBox; infatti qui lavoriamo sui gruppi, i quali sono "virtuali", nel senso
     * che non sono collegati a un'area.
     * <p>
     * Ad esempio serve per aggiornare una serie di checkbox in
     * base allo stato della configurazione attuale
     *
     * @param valori              valori che puo' assumere
     *                            (es: true (checkbox con un icona di selezione) oppure false
     *                            (checkbox senza icona di selezione).)
     * @param selezioniDaAggiornare oggetto Java da aggiornare per riflettere lo stato booleano
     *                            (es: JCheckBox[] istanziati in quel momento (tipicamente in congiunzione con aggiornaGruppi))
     * @param configurazioneCorrente
     */
    public void aggiornaSelezioniGruppi(JCheckBox[] selezioniDaAggiornare, boolean[] valori, GlobalConfiguration configurazioneCorrente) {
        for (int i = 0; i < selezioniDaAggiornare.length; i++) {
            if (i < valori.length && i < configurazioneCorrente.aree.length) {
                selezioniDaAggiornare[i].setSelected(valori[i]);
            } else {
                selezioniDaAggiornare[i].setSelected(false);
            }
        }
    }

    /**
     * funzione per invertire una stringa
     */
    public String invertiStringa(String s) {
        int len = s.length();
        StringBuffer dest = new StringBuffer(len);
        for (int i = (len - 1); i >= 0; i--) {
            dest.append(s.charAt(i));
        }
        return (dest.toString());
    }
    public String padSinistra(String stringaDaTrattare, int width, char filler) {
        while (stringaDaTrattare.length() < width) {
            stringaDaTrattare = filler + stringaDaTrattare;
        }
        if (stringaDaTrattare.length() > width)
        {
            stringaDaTrattare = stringaDaTrattare.substring(0, width);
            System.out.println("PAD LUNGO SX " + stringaDaTrattare);
        }
        return stringaDaTrattare;
    }

    public String padDestra(String stringaDaTrattare, int width, char filler) {
        while (stringaDaTrattare.length() < width) {
            stringaDaTrattare = stringaDaTrattare + filler;
        }
        if (stringaDaTrattare.length() > width)
        {
            stringaDaTrattare = stringaDaTrattare.substring(0, width);
            System.out.println("PAD LUNGO DX  " + stringaDaTrattare);
        }
        return stringaDaTrattare;
    }

    public String padStringa(String stringaDaTrattare, int width) {
        while (stringaDaTrattare.length() < width) {
            stringaDaTrattare = stringaDaTrattare + " ";
        }
        if (stringaDaTrattare.length() > width)
        {
            stringaDaTrattare = stringaDaTrattare.substring(0, width);
            System.out.println("PAD LUNGO stringa " + stringaDaTrattare);
        }
        return stringaDaTrattare;
    }
    public String filtraNumeroTelefonico(String stringaDaTrattare) {
        stringaDaTrattare = stringaDaTrattare.replaceAll("\\*", "A");
        stringaDaTrattare = stringaDaTrattare.replaceAll("#","B");
        return stringaDaTrattare;
    }

    /**
     * Funzione che converte la stringa nel formato ascii
     * in cui sia i caratteri non numerici (lettere) sia quelli numerici vengono
     * messi secondo il loro codice ascii (esadecimale),
     * completando poi la stringa con "FF"
     *
     * @param inputString stringa da convertire (es. "LAMPADA")
     * @param width       numero di byte da raggiungere
     * @return stringa tipo 4c414d50414441FFFF (completata con FF
     * fino a 2 * width cifre)
     */
    public String convertiPaddaSms(String inputString, int width) {
        String hex = "";
        for (int i = 0; i < inputString.length(); i++) {
            char inputChar = inputString.charAt(i); //prendo carattere corrente
            int valoreAsciiDaChar = (int) inputChar;
            hex += Integer.toHexString(valoreAsciiDaChar);
        }
        //riempio la stringa con FF a destra
        while (hex.length() < (2 * width)) {
            hex += "FF";
        }
        return hex;
    }

    public String convertiMask(String mask) {
        String hex = "";
        String subMask = "";
        int estremo = 0;
        estremo = mask.length() / 4;
        int j = 0;
        for (int i = 0; i < estremo; i++) {
            if ((j + 4) <= mask.length()) {
                subMask = mask.substring(j, j + 4);
            } else {
                subMask = mask.substring(j, mask.length());
            }
            int decimale = Integer.parseInt(subMask, 2);
            hex += Integer.toHexString(decimale);
            j = j + 4;
        }

        return hex;
    }

    /**
     * Funzione che converte la stringa nel formato ascii
     * in cui sia i caratteri non numerici (lettere) sia quelli numerici vengono
     * messi secondo il loro codice ascii (esadecimale)
     *
     * @param inputString stringa da convertire (es. "LAMPADA")
     * @return stringa tipo 4c414d50414441
     */
    public String convertiStringa(String inputString) {
        String hex = "";
        for (int i = 0; i < inputString.length(); i++) {
            char inputChar = inputString.charAt(i); //prendo carattere corrente
            int valoreAsciiDaChar = (int) inputChar;
            hex += Integer.toHexString(valoreAsciiDaChar);
        }

        return hex;
    }

    /**
     * Funzione che decifra la stringa nel formato ascii
     * in cui sia i caratteri non numerici (lettere) sia quelli numerici sono
     * messi secondo il loro codice ascii (esadecimale);
     * gli spazi finali vengono eliminati
     *
     * @param inputString stringa da decifrare (es. "4c414d504144412020")
     * @return stringa tipo LAMPADA
     */
    public String decifraStringa(String inputString) {
        String result = "";
        boolean valoreNullo = true;

        //controllo che la stringa non sia a zero (campo vuoto)
        for(int i=0;i<inputString.length();i++){
            if(inputString.charAt(i) !='0'){
                valoreNullo=false;
            }
        }

        if (valoreNullo){
            return "";
        }
        for (int i = 0; i < inputString.length(); i += 2) {
            int valoreAsciiDaChar = Integer.parseInt(inputString.substring(i, i + 2), 16); //converti esa -> decimale
            result += new Character((char) valoreAsciiDaChar).toString();
        }
        result = filtraStringa(result);
        result = eliminaNullFinali(result);
        return result;
    }

    /**
     * Funzione che decifra la stringa nel formato ascii
     * in cui sia i caratteri non numerici (lettere) sia quelli numerici sono
     * messi secondo il loro codice ascii (esadecimale),
     * dopo aver eliminato i riempimenti "FF"
     *
     * @param inputString stringa da decifrare (es. "4c414d50414441FFFF")
     * @return stringa tipo LAMPADA
     */
    public String decifraStringaSMS(String inputString) {
        String result = "";
        boolean valoreNullo = true;

        //controllo che la stringa non sia a zero (campo vuoto)
        for(int i=0;i<inputString.length();i++){
            if(inputString.charAt(i) !='0'){
                valoreNullo=false;
            }
        }

        if (valoreNullo){
            return "";
        }
        inputString = inputString.replaceAll("FF", ""); //elimina tutti gli "FF" dalla stringa
        for (int i = 0; i < inputString.length(); i += 2) {
            int valoreAsciiDaChar = Integer.parseInt(inputString.substring(i, i + 2), 16); //converti esa -> decimale
            result += new Character((char) valoreAsciiDaChar).toString();
        }
        result = filtraStringa(result);
        return result;
    }


    /**
     * Funzione che controlla che il codice inserito sia nel formato corretto per la centrale
     * <p>
     * Bisogna controllare che sia lungo 8 caratteri,
     * che non sia 00000000 o FFFFFFFF
     * e che il primo byte sia diverso da FF
     *
     * @param codiceDaControllare
     * @return true: codice formalmente corretto
     */
    public boolean codiceOK(String codiceDaControllare) {
        boolean result = true;
        if (codiceDaControllare.length() != 8) {
            JOptionPane.showMessageDialog(null, "Codice spinotto non valido");
            result = false;
            return false;
        }
        try {
            if (codiceDaControllare.equalsIgnoreCase("00000000") || codiceDaControllare.equalsIgnoreCase("FFFFFFFF")) {
                JOptionPane.showMessageDialog(null, "Codice spinotto non valido");
                result = false;
                return false;
            }
            if (Integer.parseInt(codiceDaControllare.substring(0, 2), 16) == 255) {//255 è il massimo, cioè FF...
                JOptionPane.showMessageDialog(null, "Codice spinotto non valido");
                result = false;
                return false;
            }
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Problemi nella lettura del codice spinotto");
            e.printStackTrace();
            result = false;
            return false;
        } catch (HeadlessException e) {
            JOptionPane.showMessageDialog(null, "Problemi nella lettura del codice spinotto");
            e.printStackTrace();
            result = false;
            return false;
        }
        return result;
    }

    /**
     * Funzione che calcola il checksum del pacchetto da inviare a centrale
     * Oppure calcolare il checksum di cio' che si e' ricevuto da centrale
     *
     * @param messaggio (es. "0C 3F E000 0400000000 FFFFFF0001 04 E6CEFA")
     * @param indirizzo (es. stringa esadecimale indicante indirizzo tipo "0D")
     * @return il checksum nel formato stringa esadecimale
     */
    public String controllaCKS(String messaggio, String indirizzo) {
        String hex = "";
        String messaggioCompleto = messaggio + "0" + indirizzo; // aggiungi un TYPE (0) e un indirizzo (es. 0D)
        int risultato = 0;
        for (int i = 0; i < messaggioCompleto.length(); i += 2) //FORMATO ESADECIMALE: prendo due cifre ad ogni "giro"
        {
            hex = Character.toString(messaggioCompleto.charAt(i)) + Character.toString(messaggioCompleto.charAt(i + 1));
            int valoreAsciiDaChar = Integer.parseInt(hex, 16); //CONVERTO hex IN DECIMALE!
            risultato += valoreAsciiDaChar; //aggiungo al totale
        }
        //la somma puo' superare FF: si tengono solo le ultime due cifre esadecimali
        String checksum = Integer.toHexString(risultato);
        if (checksum.length() > 2) { //ho cifre "in piu' a sinistra" che non servono es: 6F9
            checksum = Character.toString(checksum.charAt(checksum.length() - 2)) + Character.toString(checksum.charAt(checksum.length() - 1));
        } else if (checksum.length() < 2) {
            checksum = padSinistra(checksum, 2, '0');
        }
        return checksum.toUpperCase();
    }

    /**
     * Funzione che calcola il checksum del pacchetto da inviare a centrale
     * Oppure calcolare il checksum di cio' che si e' ricevuto da centrale
     *
     * @param messaggio (es. "0C 3F E000 0400000000 FFFFFF0001 04 E6CEFA")
     * @return il checksum nel formato stringa esadecimale
     */
    public String controllaCKS(String messaggio) {
        String hex = "";
        int risultato = 0;
        for (int i = 0; i < messaggio.length(); i += 2) //FORMATO ESADECIMALE: prendo due cifre ad ogni "giro"
        {
            hex = Character.toString(messaggio.charAt(i)) + Character.toString(messaggio.charAt(i + 1));
            int valoreAsciiDaChar = Integer.parseInt(hex, 16); //CONVERTO hex IN DECIMALE!
            risultato += valoreAsciiDaChar; //aggiungo al totale
        }
        //la somma puo' superare FF: si tengono solo le ultime due cifre esadecimali
        String checksum = Integer.toHexString(risultato);
        if (checksum.length() > 2) { //ho cifre "in piu' a sinistra" che non servono es: 6F9
            checksum = Character.toString(checksum.charAt(checksum.length() - 2)) + Character.toString(checksum.charAt(checksum.length() - 1));
        } else if (checksum.length() < 2) {
            checksum = padSinistra(checksum, 2, '0');
        }
        return checksum.toUpperCase();
    }


    public String byteToString(byte[] daConvertire) {
        String result = "";
        for (int i = 0; i < daConvertire.length; i++) {
            result += Integer.toString((int) daConvertire[i]);
        }
        return result;
    }


    /**
     * Funzione per verifica espansioni ingressi parziali
     * <p>
     * Nelle versioni PRE 3.0 controlla che il numero di espansioni abilitate
     * sia inferiore al numero di espansioni massime; nelle altre che il numero
     * di ingressi abilitati (anche radio) non superi quello massimo
     *
     * @param configurazioneParziale
     */
    public boolean controllaEspansioniIngressi(GlobalConfiguration configurazioneParziale) {
        int numeroEspansioniAbilitate = 0;
        int numeroIngressiAbilitati = 0;
        int numeroEspansioniMassime = configurazioneParziale.getNumeroEspansioniIngressiMassimi();
        if (configurazioneParziale.getVersionPRE30()) {
            //versione PRE 3.0

            for (int i = 0; i < configurazioneParziale.getNumeroEspansioniIngressiConfigurabili(); i++) {
                if (configurazioneParziale.espansioniIngressi[i].getStatus()) {
                    numeroEspansioniAbilitate++;
                }
            }
            if (numeroEspansioniAbilitate < numeroEspansioniMassime) {
                return true;
            } else {
                return false;
            }
        } else {
            //versioni 3.X
            //normali
            for (int i = 0; i < configurazioneParziale.getNumeroEspansioniIngressiConfigurabili(); i++) {
                if (configurazioneParziale.espansioniIngressi[i].getStatus()) {
                    numeroEspansioniAbilitate++;
                    numeroIngressiAbilitati+=8;
                }
            }
            //radio (sono 6)
            for (int i = 0; i < 6; i++) {
                if (configurazioneParziale.espansioniRadio[i].getStatus()) {
                    numeroEspansioniAbilitate += 2;
                    numeroIngressiAbilitati+=16;
                }
            }
            int numeroIngressiMax = (numeroEspansioniMassime * 8);
            if (numeroIngressiAbilitati > numeroIngressiMax) {
                return false;
            } else {
                return true;
            }
        }
    }


    /**
     * Funzione per verifica espansioni uscite parziali
     * <p>
     * controlla che il numero di espansioni abilitate sia inferiore
     * al numero di espansioni massime
     *
     * @param configurazioneParziale
     */
    public boolean controllaEspansioniUscite(GlobalConfiguration configurazioneParziale) {
        int numeroEspansioniAbilitate = 0;
        int numeroEspansioniMassime = configurazioneParziale.getNumeroEspansioniUsciteMassimi();
        for (int i = 0; i < configurazioneParziale.getNumeroEspansioniUsciteConfigurabili(); i++) {
            if (configurazioneParziale.espansioniUscite[i].getStatus()) {
                numeroEspansioniAbilitate++;
            }
        }
        if (numeroEspansioniAbilitate < numeroEspansioniMassime) {
            return true;
        } else {
            return false;
        }

    }
    public final String[] sedici = new String[16];
    public final String[] sessantaquattro = new String[65];
    public final char[] alfabeto = new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};


}
