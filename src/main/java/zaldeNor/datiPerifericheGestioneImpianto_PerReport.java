/*
 * Holds one peripheral's settings as ready-made display text: its setters turn raw flags, indices
 * and strings into labels such as "SI"/"NO", "Abilitata"/"Disabilitata" or multi-line blocks
 * joined with "\n", and the matching getters return that stored text unchanged. Nothing is
 * computed at read time. Some setters read state set earlier: setTipo, setTempoBatteria and
 * setTempoRete branch on tipoPeriferica, and the last two also branch on tipo. So
 * setTipoPeriferica must run before them, and setTipo before the two time setters. Index-based
 * setters look labels up in fixed tables that the constructor builds.
 */
package zaldeNor;

import applicazione.Utili;

public class datiPerifericheGestioneImpianto_PerReport {

    /**
     * Helper used only by the constructor, to format the binary part of each expansion id label.
     */
    private Utili utility = new Utili();
    /**
     * Flag read and written through get/setGestisciErroreComunicazione; it starts false.
     */
    private boolean gestisciMancataConfigurazione;
    /**
     * Free text read and written through get/setTipoGestioneErrore; it starts empty.
     */
    private String erroreComunicazione;
    /**
     * Compared case-insensitively by setTipo, setTempoBatteria and setTempoRete. It starts as ""
     * so those comparisons work before it is set; a null passed to setTipoPeriferica would make
     * them throw NullPointerException.
     */
    private String tipoPeriferica = "";
    private String nomePeriferica = "";
    /**
     * Table of 15 selectable id labels for indices 0 to 14, filled by the constructor and indexed
     * by setIdPeriferica.
     */
    private String[] idEspansioniPossibili = new String[15];
    private String idPeriferica;
    /**
     * The two channel labels; entry 0 is the fallback for any out-of-range channel.
     */
    private String[] canaliPossibili;
    private String canalePeriferica;
    private String letturaTamper;
    private String tempoRete;
    private String tempoBatteria;
    private String nomeSSID;

    //TASTIERA E INSERITORE
    private String tipo;
    private String tipologiaUtilizzo;
    private String richiestaSoccorso;
    private String visMemAllAreeAperte;
    private String visAreeAperte;
    private String standby;
    private String areeDaVisualizzare1;
    private String areeDaVisualizzare2;
    private String areeDaVisualizzare3;
    private String areeDaVisualizzare4;
    private String segnalazioniAcusticheBuzzer;

    //LED
    private String areeLed;

    //RETE BOX
    private String indirizzoIP;
    private String subnet;
    private String gateway;
    private String dns;
    private String porta;

    //VELTARO GSM 3G
    private String tipoVeltaro;
    private String telegestione;
    private String lifeTest;
    private String statoMessaggi;
    /**
     * Lookup tables for setParametriChiamata2 and setAbbonamento: each index maps to a fixed
     * label, and the array length bounds the accepted index.
     */
    private String[] modelTempoAttesaRisposta;
    private String[] modelTempoPreallarmeInsDis;
    private String[] modelCredito;
    /**
     * Pre-formatted blocks built by the VELTARO setters below; each holds its whole text, with
     * lines separated by "\n".
     */
    private String parametriChiamata1;
    private String parametriChiamata2;
    private String abbonamento;
    private String abbonamento1;
    private String avanzate;
    private String avanzate1;
    private String avvisi;
    private String avvisi1;
    private String avvisi2;

    /**
     * Gives every text field a non-null start value, mostly empty. richiestaSoccorso and
     * visMemAllAreeAperte start at their disabled labels, so getters return no null before a
     * setter has run.
     */
    public datiPerifericheGestioneImpianto_PerReport() {
        // For i = 5 this builds "   5   (" plus the result of padSinistra on "101" with width 4
        // and fill '0', then ")". Only entries 0 to 14 exist.
        for (int i = 0; i < 15; i++) {
            idEspansioniPossibili[i] = ("   " + Integer.toString(i) + "   (" + utility.padSinistra(Integer.toBinaryString(i), 4, '0') + ")");
        }
        this.idPeriferica = "";
        this.canaliPossibili = new String[]{"RS485_1", "RS485_2"};
        this.canalePeriferica = "";
        this.letturaTamper = "";
        this.tipo = "";
        this.tipologiaUtilizzo = "";
        this.richiestaSoccorso = "Disabilitata";
        this.visMemAllAreeAperte = "NO";
        this.standby = "";
        this.areeDaVisualizzare1 = "";
        this.areeDaVisualizzare2 = "";
        this.areeDaVisualizzare3 = "";
        this.areeDaVisualizzare4 = "";
        this.segnalazioniAcusticheBuzzer = "";
        this.visAreeAperte = "";
        this.areeLed = "";
        this.indirizzoIP = "";
        this.subnet = "";
        this.gateway = "";
        this.dns = "";
        this.porta = "";
        this.tipoVeltaro = "";
        this.telegestione = "";
        this.lifeTest = "";
        this.statoMessaggi = "";
        // Attesa table: 12 entries from "5 sec" to "60 sec" in steps of 5.
        this.modelTempoAttesaRisposta = new String[]{"5 sec", "10 sec", "15 sec", "20 sec", "25 sec", "30 sec", "35 sec", "40 sec", "45 sec", "50 sec", "55 sec", "60 sec"};
        // Preallarme table: 16 entries from "0 sec" to "150 sec" in steps of 10.
        this.modelTempoPreallarmeInsDis = new String[]{"0 sec", "10 sec", "20 sec", "30 sec", "40 sec", "50 sec", "60 sec", "70 sec", "80 sec", "90 sec", "100 sec", "110 sec", "120 sec", "130 sec", "140 sec", "150 sec"};
        // Credit threshold table: 16 entries from "3 €" to "48 €" in steps of 3.
        this.modelCredito = new String[]{"3 €", "6 €", "9 €", "12 €", "15 €", "18 €", "21 €", "24 €", "27 €", "30 €", "33 €", "36 €", "39 €", "42 €", "45 €", "48 €"};
        this.parametriChiamata1 = "";
        this.parametriChiamata2 = "";
        this.abbonamento = "";
        this.abbonamento1 = "";
        this.avanzate = "";
        this.avanzate1 = "";
        this.avvisi = "";
        this.avvisi1 = "";
        this.avvisi2 = "";
        this.tempoBatteria = "";
        this.tempoRete = "";
        this.nomeSSID = "";
        this.erroreComunicazione = "";
        this.gestisciMancataConfigurazione = false;
    }

    //Settaggio
    public void setTipoPeriferica(String tipo) {
        this.tipoPeriferica = tipo;
    }

    //Gettaggio
    public String getTipoPeriferica() {
        return this.tipoPeriferica;
    }

    //Settaggio
    public void setNomePeriferica(String nome) {
        this.nomePeriferica = nome;
    }

    //Gettaggio
    public String getNomePeriferica() {
        return this.nomePeriferica;
    }

    //Settaggio
    public void setIdPeriferica(int id) {
        // Any id outside 0..14, negatives included, raises an exception that is caught and
        // replaced by entry 0. The stored value is therefore always one of the table labels.
        try {
            this.idPeriferica = this.idEspansioniPossibili[id];
        } catch (Exception ex) {
            this.idPeriferica = this.idEspansioniPossibili[0];
        }
    }

    //Gettaggio
    public String getIdPeriferica() {
        return this.idPeriferica;
    }

    //Settaggio
    public void setCanalePeriferica(int canale) {
        // Same fallback as setIdPeriferica: 0 gives "RS485_1", 1 gives "RS485_2", and any other
        // value stores "RS485_1".
        try {
            this.canalePeriferica = this.canaliPossibili[canale];
        } catch (Exception ex) {
            this.canalePeriferica = this.canaliPossibili[0];
        }
    }

    //Gettaggio
    public String getCanalePeriferica() {
        return this.canalePeriferica;
    }

    //Settaggio
    public void setLetturaTamper(String nuovoStato) {
        this.letturaTamper = nuovoStato;
    }

    //Gettaggio
    public String getLetturaTamper() {
        return this.letturaTamper;
    }

    //------------------------------------------------------------------------------
    //TASTIERA E INSERITORE
    //Settaggio
    public void setTipo(boolean avanzato) {
        // The label depends on tipoPeriferica at call time. "Tastiere" yields "TD +" or
        // "Classica", and "Inseritori" yields "Kappa L4" or "Kappa L3". For any other category,
        // tipo keeps its previous value, which is empty at first.
        if (this.tipoPeriferica.equalsIgnoreCase("Tastiere")) {
            if (avanzato) {
                this.tipo = "TD +";
            } else {
                this.tipo = "Classica";
            }
        } else if (this.tipoPeriferica.equalsIgnoreCase("Inseritori")) {
            if (avanzato) {
                this.tipo = "Kappa L4";
            } else {
                this.tipo = "Kappa L3";
            }
        }

    }

    //Gettaggio
    public String getTipo() {
        return this.tipo;
    }

    //Settaggio
    public void setTipologiaUtilizzo(boolean avanzato) {
        // false maps to "Interno" and true to "Centralizzato".
        if (!avanzato) {
            this.tipologiaUtilizzo = "Interno";
        } else {
            this.tipologiaUtilizzo = "Centralizzato";
        }
    }

    //Gettaggio
    public String getTipologiaUtilizzo() {
        return this.tipologiaUtilizzo;
    }

    //Settaggio
    public void setRichiestaSoccorso(boolean avanzato) {
        if (avanzato) {
            this.richiestaSoccorso = "Abilitata";
        } else {
            this.richiestaSoccorso = "Disabilitata";
        }
    }

    //Gettaggio
    public String getRichiestaSoccorso() {
        return this.richiestaSoccorso;
    }

    //Settaggio
    public void setVisMemAllAreeAperte(boolean avanzato) {
        if (avanzato) {
            this.visMemAllAreeAperte = "SI";
        } else {
            this.visMemAllAreeAperte = "NO";
        }
    }

    //Gettaggio
    public String getVisMemAllAreeAperte() {
        return this.visMemAllAreeAperte;
    }

    //Settaggio
    public void setVisAreeAperte(boolean avanzato) {
        if (avanzato) {
            this.visAreeAperte = "SI";
        } else {
            this.visAreeAperte = "NO";
        }
    }

    //Gettaggio
    public String getVisAreeAperte() {
        return this.visAreeAperte;
    }

    //Settaggio
    public void setStandby(boolean avanzato, String tempo) {
        // tempo is appended unchanged, so setStandby(true, "30 sec") stores "Attivo dopo 30 sec".
        // When the flag is false, tempo is ignored.
        if (avanzato) {
            this.standby = "Attivo dopo " + tempo;
        } else {
            this.standby = "Disattivo";
        }
    }

    //Gettaggio
    public String getStandby() {
        return this.standby;
    }

    //Settaggio
    public void setAreeDaVisualizzare1(String aree) {
        this.areeDaVisualizzare1 = aree;
    }

    //Gettaggio
    public String getAreeDaVisualizzare1() {
        return this.areeDaVisualizzare1;
    }

    //Settaggio
    public void setAreeDaVisualizzare2(String aree) {
        this.areeDaVisualizzare2 = aree;
    }

    //Gettaggio
    public String getAreeDaVisualizzare2() {
        return this.areeDaVisualizzare2;
    }

    //Settaggio
    public void setAreeDaVisualizzare3(String aree) {
        this.areeDaVisualizzare3 = aree;
    }

    //Gettaggio
    public String getAreeDaVisualizzare3() {
        return this.areeDaVisualizzare3;
    }

    //Settaggio
    public void setAreeDaVisualizzare4(String aree) {
        this.areeDaVisualizzare4 = aree;
    }

    //Gettaggio
    public String getAreeDaVisualizzare4() {
        return this.areeDaVisualizzare4;
    }

    //Settaggio
    public void setSegnalazioniAcusticheBuzzer(String segnalazioni) {
        this.segnalazioniAcusticheBuzzer = segnalazioni;
    }

    //Gettaggio
    public String getSegnalazioniAcusticheBuzzer() {
        return this.segnalazioniAcusticheBuzzer;
    }

    //------------------------------------------------------------------------------
    //LED
    //Settaggio
    public void setAreeLed(String aree) {
        this.areeLed = aree;
    }

    //Gettaggio
    public String getAreeLed() {
        return this.areeLed;
    }

    //------------------------------------------------------------------------------
    //RETE IP
    //Settaggio
    public void setIndirizzoIP(String ind) {
        this.indirizzoIP = ind;
    }

    //Gettaggio
    public String getIndirizzoIP() {
        return this.indirizzoIP;
    }

    //Settaggio
    public void setSubnet(String ind) {
        this.subnet = ind;
    }

    //Gettaggio
    public String getSubnet() {
        return this.subnet;
    }

    //Settaggio
    public void setGateway(String ind) {
        this.gateway = ind;
    }

    //Gettaggio
    public String getGateway() {
        return this.gateway;
    }

    //Settaggio
    public void setDNS(String ind) {
        this.dns = ind;
    }

    //Gettaggio
    public String getDNS() {
        return this.dns;
    }

    //Settaggio
    public void setPorta(String ind) {
        this.porta = ind;
    }

    //Gettaggio
    public String getPorta() {
        return this.porta;
    }

    //------------------------------------------------------------------------------
    //VELTARO GSM 3G E PSTN
    //Settaggio
    public void setTipoVeltaro(boolean gsm, boolean pstn) {
        // Two flags give four outcomes: both true gives a two-line label, one true gives that
        // label alone, and neither gives "DISABILITATO".
        if (gsm & pstn) {
            this.tipoVeltaro = "GSM Abilitato\nPSTN Abilitato";
        } else {
            if (gsm) {
                this.tipoVeltaro = "GSM Abilitato";
            } else if (pstn) {
                this.tipoVeltaro = "PSTN Abilitato";
            } else {
                this.tipoVeltaro = "DISABILITATO";
            }
        }
    }

    //Gettaggio
    public String getTipoVeltaro() {
        return this.tipoVeltaro;
    }

    public void setTelegestione(boolean abilitata, boolean numeriRubrica) {
        // numeriRubrica matters only when abilitata is true; both enabled labels span two lines
        // and start with spaces.
        if (abilitata) {
            if (numeriRubrica) {
                this.telegestione = "   Abilitata solo\n per numeri in rubrica";
            } else {
                this.telegestione = "   Abilitata per\n qualsiasi numero";
            }
        } else {
            this.telegestione = "Disabilitata";
        }
    }

    //Gettaggio
    public String getTelegestione() {
        return this.telegestione;
    }

    public void setLifeTest(boolean abilitato, String numero, int giorni) {
        // When enabled, numero and giorni are inserted into a three-line text; when disabled, both
        // are ignored.
        if (abilitato) {
            this.lifeTest = "   Abilitato   \nInvio SMS ogni " + giorni + "giorni \nal numero:" + numero;
        } else {
            this.lifeTest = "Disabilitato";
        }
    }

    //Gettaggio
    public String getLifeTest() {
        return this.lifeTest;
    }

    public void setMessaggisticaStatus(boolean stato) {
        if (stato) {
            this.statoMessaggi = "Abilitati";
        } else {
            this.statoMessaggi = "Disabilitati";
        }
    }

    //Gettaggio
    public String getMessaggisticaStatus() {
        return this.statoMessaggi;
    }

    /**
     * Puts both counts on two lines, inserting the values as given with no range check.
     */
    public void setParametriChiamata1(int ripChiamate, int ripMessaggi) {
        this.parametriChiamata1 = "Numero ripetizioni chiamate: " + ripChiamate + "\n" + "Numero ripetizioni messaggi: " + ripMessaggi;
    }

    //Gettaggio
    public String getParametriChiamata1() {
        return this.parametriChiamata1;
    }

    public void setParametriChiamata2(int attesa, int preall) {
        // There is no fallback here: attesa must be 0..11 and preall 0..15, or
        // ArrayIndexOutOfBoundsException propagates to the caller. Example: attesa 2 and preall 3
        // give "15 sec" and "30 sec".
        this.parametriChiamata2 = "Tempo di attesa risposta chiamata: " + modelTempoAttesaRisposta[attesa] + "\n" + "Preallarme avviso INS/DIs aree: " + modelTempoPreallarmeInsDis[preall];
    }

    //Gettaggio
    public String getParametriChiamata2() {
        return this.parametriChiamata2;
    }

    public void setAbbonamento(boolean abb, int soglia, boolean avvSottoSoglia) {
        // With a subscription SIM the threshold table is not read, so soglia can be any value.
        // Otherwise soglia must be 0..15, for example 4 selects "15 €", and avvSottoSoglia changes
        // only the ending of the second line.
        if (abb) {
            this.abbonamento = "SIM in Abbonamento";
        } else {
            if (avvSottoSoglia) {
                this.abbonamento = "Soglia avviso credito basso: " + modelCredito[soglia] + "\n" + "Avviso credito sotto soglia: ABILITATO";
            } else {
                this.abbonamento = "Soglia avviso credito basso: " + modelCredito[soglia] + "\n" + "Avviso credito sotto soglia: DISABILITATO";
            }
        }
    }

    //Gettaggio
    public String getAbbonamento() {
        return this.abbonamento;
    }

    public void setAbbonamento1(boolean abb, boolean credDopoAll, boolean scadenza) {
        // With abb true the block is empty and the other two flags are ignored. Otherwise it
        // builds two lines: the credit line ends in "\n" and the expiry line is appended to it.
        if (abb) {
            this.abbonamento1 = "";
        } else {
            if (credDopoAll) {
                this.abbonamento1 = "Invia credito dopo avvisi: SI" + "\n";
            } else {
                this.abbonamento1 = "Invia credito dopo avvisi: NO" + "\n";
            }
            if (scadenza) {
                this.abbonamento1 = this.abbonamento1 + "Avviso scadenza SIM: SI";
            } else {
                this.abbonamento1 = this.abbonamento1 + "Avviso scadenza SIM: NO";
            }
        }
    }

    //Gettaggio
    public String getAbbonamento1() {
        return this.abbonamento1;
    }

    public void setAvanzate(boolean reset, boolean richiama, boolean attUscita) {
        // Builds three lines in a fixed order (reset, richiama, attUscita); every line except the
        // last ends in "\n".
        if (reset) {
            this.avanzate = "Reset avvisi allarmi su DIS aree: SI" + "\n";
        } else {
            this.avanzate = "Reset avvisi allarmi su DIS aree:: NO" + "\n";
        }
        if (richiama) {
            this.avanzate = this.avanzate + "Richiamata da squillo: SI" + "\n";
        } else {
            this.avanzate = this.avanzate + "Richiamata da squillo: NO" + "\n";
        }
        if (attUscita) {
            this.avanzate = this.avanzate + "Attivazione uscita da squillo: SI";
        } else {
            this.avanzate = this.avanzate + "Attivazione uscita da squillo: NO";
        }
    }

    //Gettaggio
    public String getAvanzate() {
        return this.avanzate;
    }

    public void setAvanzate1(boolean smsCredito, boolean sqlDis) {
        // Two lines: the credit line ends in "\n", and the INS/DIS line is appended with no
        // trailing newline.
        if (smsCredito) {
            this.avanzate1 = "Invia SMS con credito da squillo: SI" + "\n";
        } else {
            this.avanzate1 = "Invia SMS con credito da squillo: NO" + "\n";
        }
        if (sqlDis) {
            this.avanzate1 = this.avanzate1 + "Squillo su INS/DIS invece di chiamata: SI";
        } else {
            this.avanzate1 = this.avanzate1 + "Squillo su INS/DIS invece di chiamata: NO";
        }

    }

    //Gettaggio
    public String getAvanzate1() {
        return this.avanzate1;
    }

    //Settaggio
    public void setAvvisi(String avv) {
        // Stored as given; unlike the other VELTARO blocks, the three avvisi texts are formatted
        // by the caller.
        this.avvisi = avv;
    }

    //Gettaggio
    public String getAvvisi() {
        return this.avvisi;
    }

    //Settaggio
    public void setAvvisi1(String avv) {
        this.avvisi1 = avv;
    }

    //Gettaggio
    public String getAvvisi1() {
        return this.avvisi1;
    }

    //Settaggio
    public void setAvvisi2(String avv) {
        this.avvisi2 = avv;
    }

    //Gettaggio
    public String getAvvisi2() {
        return this.avvisi2;
    }

    //------------------------------------------------------------------------------
    //Settaggio
    public void setTempoBatteria(String tempo) {
        // Keeps tempo only when tipo is "Kappa IN" or "Kappa OUT", or tipoPeriferica is
        // "Centrale", "Concentratori Radio" or "KappaWIFI", all compared case-insensitively. Every
        // other peripheral stores "//" whatever tempo is, so both fields must be set before this
        // call.
        if (this.tipo.equalsIgnoreCase("Kappa IN")
                || this.tipo.equalsIgnoreCase("Kappa OUT")
                || this.tipoPeriferica.equalsIgnoreCase("Centrale")
                || this.tipoPeriferica.equalsIgnoreCase("Concentratori Radio")
                || this.tipoPeriferica.equalsIgnoreCase("KappaWIFI")) {
            this.tempoBatteria = tempo;
        } else {
            this.tempoBatteria = "//";
        }
    }

    //Gettaggio
    public String getTempoBatteria() {
        return this.tempoBatteria;
    }

    //Settaggio
    public void setTempoRete(String tempo) {
        // Same condition and "//" placeholder as setTempoBatteria; change the two together to keep
        // both values consistent.
        if (this.tipo.equalsIgnoreCase("Kappa IN")
                || this.tipo.equalsIgnoreCase("Kappa OUT")
                || this.tipoPeriferica.equalsIgnoreCase("Centrale")
                || this.tipoPeriferica.equalsIgnoreCase("Concentratori Radio")
                || this.tipoPeriferica.equalsIgnoreCase("KappaWIFI")) {
            this.tempoRete = tempo;
        } else {
            this.tempoRete = "//";
        }
    }

    //Gettaggio
    public String getTempoRete() {
        return this.tempoRete;
    }

    //Gettaggio
    public String getNomeSSID() {
        return this.nomeSSID;
    }

    //Settaggio
    public void setNomeSSID(String n) {
        this.nomeSSID = n;
    }
    
    //Gettaggio errore comunicazione configuraizone
    public boolean getGestisciErroreComunicazione() {
        // Returns the gestisciMancataConfigurazione flag, which defaults to false.
        return this.gestisciMancataConfigurazione;
    }
    
    //Settaggio errore comunicazione configuraizone
    public void setGestisciErroreComunicazione(boolean n) {
        this.gestisciMancataConfigurazione = n;
    }
    
    //Gettaggio tipo Gestione Errore
    public String getTipoGestioneErrore() {
        // Returns erroreComunicazione, which starts empty.
        return this.erroreComunicazione;
    }
    
    //Settaggio tipo Gestione Errore
    public void setTipoGestioneErrore(String n) {
        this.erroreComunicazione = n;
    }

}
