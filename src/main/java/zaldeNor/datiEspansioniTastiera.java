/*
 * Holds the configuration of one keypad expansion as a serializable bean. The constructor fills
 * the settings with defaults, and the rest of the class is getters and setters. Some of them move
 * several fields at once through fixed-order arrays. setFlagsTastiera/getFlagsTastiera,
 * setFlagsTastieraAvanzate/getFlagsTastieraAvanzate, setTempi/tempoStandby and
 * setSelezioni/getSelezioni each pack and unpack the same positions, so an array read from one
 * getter can be passed back to its setter unchanged. costruisciByte turns a map of selected
 * elements into two eight-character strings, byte1 and byte2, and setHashMap calls it after
 * storing the map.
 */
package zaldeNor;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Implements Serializable, and no field is marked transient, so every field below is written when
 * an instance is serialized, including the area arrays and the selection map.
 */
public class datiEspansioniTastiera implements Serializable {
    private boolean gestisciMancataComunicazione;
    private boolean generaEventoAllarmeComunicazione;
    private boolean tastieraTD_plus;
    private int tempoIllumDisplay;
    private int tempoIllumDisplayInStandBy;
    private boolean LedStatoSpentiTDP;
    private boolean RetroSpentaTDP;
    private boolean RetroTastSpentaTDP;
    private boolean LogoSpentoTDP;
    private boolean LogoBlinkTDP;
    private boolean nonVisualizzaMemoriaDisinserite;
    /**
     * Zero-based position given to the constructor; it decides the default names, and the class
     * offers no getter or setter for it.
     */
    private int progressivoEspansione;

    private String tipoPeriferica="TASTIERA";
    private int idEspansione;
    private int canale;
    private boolean abilitata;
    private String nomeEspansione;
    private String nomeRiposo;
    /**
     * Each of the four area arrays has 16 entries, for area indexes 0 to 15, after construction;
     * the setters accept arrays of any length.
     */
    private boolean[] areeServizio;
    private boolean[] areeDindon;
    private boolean[] areeDaVisualizzare;
    private boolean[] areeDisinserimentoRonda;
    private boolean centralizzato;
    private boolean lampeggioLed;
    private boolean ledSpenti;
    private boolean displaySpento;
    private boolean tastiSpenti;
    private boolean NoTEstoTDP;
    private boolean codiceUscita;
    private boolean riciclaTamper;
    private boolean wdRadioButton;
    private boolean standbyAttivo;
    private boolean codiceSempre;
    private int tempoStandby;
    private int tempoCodice;
    private int portaControllata;
    private int tempoStatoAttuale;
    private boolean dinDonAree;
    private boolean dinDonAbilitato;
    private boolean suonoGuasti;
    private boolean suonoAllarmi;
    private boolean beepTasti;
    private boolean richiestaSoccorsoAbilitata;
    private boolean suonoEntrataUscita;
    
    private int perifericaListSelezionato;
    private int IngressiListSelezionato;
    private int selezioniMassime;
    private int selezioniAttuali;
    /**
     * A LinkedHashMap iterates in insertion order, and costruisciByte relies on that order to
     * decide which entry becomes byte1 and which becomes byte2.
     */
    private LinkedHashMap ElementiSelezionati;
    /**
     * The constructor sets both strings to "00000000", while costruisciByte writes "11111111" for
     * missing entries, so a fresh object and one given an empty map hold different values.
     */
    private String byte1;
    private String byte2;
    private int numeroCambiamentiAbilitazione;
    
    private String labelStandby;
    private boolean durataMaxDinDonAttiva;

    
    /**
     * Builds the entry in its unconfigured state: id and channel -1, disabled, with both names
     * derived from progressivo.
     */
    public datiEspansioniTastiera(int progressivo) {
        this.progressivoEspansione = progressivo;
        this.tastieraTD_plus=false;
        this.tempoIllumDisplay=8;
        this.tempoIllumDisplayInStandBy=4;
        this.gestisciMancataComunicazione = true;
        this.generaEventoAllarmeComunicazione = false;
        this.idEspansione = -1;// Non Configurata
        this.canale = -1;
        this.abilitata = false;
        // Pads the number to two digits: progressivo 0 gives "Tastiera 01" and 8 gives "Tastiera
        // 09", while 9 takes the else branch and gives "Tastiera 10".
        if(progressivoEspansione<9)
        {
          this.nomeEspansione = "Tastiera 0" + (progressivo + 1);
          this.nomeRiposo = "Tastiera 0" + (progressivo + 1);
        }
        else
        {
          this.nomeEspansione = "Tastiera " + (progressivo + 1);
          this.nomeRiposo = "Tastiera " + (progressivo + 1);
        }
        // By default all 16 areas are on in areeServizio, areeDindon and areeDaVisualizzare, and
        // none are on in areeDisinserimentoRonda.
        this.areeServizio = new boolean[16];
        this.areeDindon = new boolean[16];
        this.areeDaVisualizzare = new boolean[16];
        this.areeDisinserimentoRonda = new boolean[16];
        for (int i = 0; i < 16; i++) {
            this.areeServizio[i] = true;
            this.areeDindon[i] = true;
            this.areeDaVisualizzare[i] = true;
            this.areeDisinserimentoRonda[i] = false;
        }
        centralizzato = false;
        lampeggioLed = false;
        // These defaults cover the six fields that setFlagsTastiera writes: ledSpenti,
        // displaySpento and tastiSpenti start true, while lampeggioLed, codiceUscita and
        // centralizzato start false.
        ledSpenti = true;
        displaySpento = true;
        tastiSpenti = true;
        codiceUscita = false;
        riciclaTamper = true;
        wdRadioButton = false;
        standbyAttivo = false;
        codiceSempre = false;
        tempoStandby = 30;
        tempoCodice = 60;
        tempoStatoAttuale = 5;
        dinDonAree = true;
        dinDonAbilitato = false;
        suonoGuasti = false;
        suonoAllarmi = true;
        beepTasti = true;
        nonVisualizzaMemoriaDisinserite = true;
        richiestaSoccorsoAbilitata = false;
        portaControllata = 0;
        suonoEntrataUscita = false;

        perifericaListSelezionato=0;
        IngressiListSelezionato=0;
        ElementiSelezionati= new LinkedHashMap();
        this.ElementiSelezionati =new LinkedHashMap();
        // costruisciByte reads at most two map entries, the same number as this default maximum.
        selezioniMassime=2;
        selezioniAttuali=0;
        byte1="00000000";
        byte2="00000000";
        // The TDP display flags start with everything off except LogoBlinkTDP, which starts false.
        this.LedStatoSpentiTDP=true;
        this.RetroSpentaTDP=true;
        this.RetroTastSpentaTDP=true;
        this.LogoSpentoTDP=true;
        this.LogoBlinkTDP=false;
        this.NoTEstoTDP=true;
        numeroCambiamentiAbilitazione=0;
        
        labelStandby="";
        durataMaxDinDonAttiva=false;

    }
    
    // I valori della mappa diventano byte1 e byte2; quelli mancanti sono riempiti con "11111111"
    public void costruisciByte(LinkedHashMap nuovaMappa)
    {
        // The map is stored before the bytes are computed, so the field holds the new map even in
        // the branch that leaves the bytes unchanged.
        ElementiSelezionati=nuovaMappa;
            String valore="";
            String valoreFiller="11111111";
            // With exactly two entries, the first in iteration order becomes byte1 and the second
            // becomes byte2. Each value is fetched by the string form of its key and stored
            // through toString().
            if (nuovaMappa.size()==2)
            {
                Iterator iterator = nuovaMappa.keySet().iterator();
                valore = nuovaMappa.get(iterator.next().toString()).toString();
                this.setByte1(valore);
                valore = nuovaMappa.get(iterator.next().toString()).toString();
                this.setByte2(valore);
            }
            else
            {
                // ElementiSelezionati is the same map as nuovaMappa here. Zero entries set both
                // bytes to the filler. One entry goes to byte1 and fills byte2. Three or more
                // entries reach the empty default, so both bytes keep their previous values.
                switch(ElementiSelezionati.size())
                {
                    case 0:
                        this.setByte1(valoreFiller);
                        this.setByte2(valoreFiller);
                        break;
                    case 1:
                        Iterator iterator = nuovaMappa.keySet().iterator();
                        valore = nuovaMappa.get(iterator.next().toString()).toString();
                        this.setByte1(valore);
                        this.setByte2(valoreFiller);

                        break;
                    default:

                }

            }
    }
    public void setByte1(String nuovoByte)
    {
        byte1 = nuovoByte;
    }

    public String getByte1()
    {
        return this.byte1;
    }

    public void setByte2(String nuovoByte)
    {
        byte2 = nuovoByte;
    }

    public String getByte2()
    {
        return this.byte2;
    }

    public void setSuonoEntrataUscita(boolean nuovoStato)
    {
        this.suonoEntrataUscita = nuovoStato;
    }
    public boolean getSuonoEntrataUscita(){return this.suonoEntrataUscita;}
    /**
     * The status is the abilitata flag, which is false after construction.
     */
    public void setStatus(boolean nuovoStato){this.abilitata=nuovoStato;}
    public boolean getStatus(){return this.abilitata;}
    
    public void setRichiestaSoccorsoAbilitata(boolean nuovoStato){this.richiestaSoccorsoAbilitata = nuovoStato;}
    public boolean getRichiestaSoccorsoAbilitata(){return this.richiestaSoccorsoAbilitata;}
    
    
    /**
     * Sets four fields in one call. The array reference is kept rather than copied, so later
     * writes to the caller's array show up here; nomeRiposo is left as it was.
     */
    public void setEspansione(int idEspansione, int canale, String nomeEspansione, boolean[] areeServizio) {
        this.idEspansione = idEspansione;
        this.canale = canale;
        this.nomeEspansione = nomeEspansione;
        this.areeServizio = areeServizio;
    }
    
    public void setPerifericheList(int nuovoValore){perifericaListSelezionato=nuovoValore;}
    public int getPerifericheList(){return perifericaListSelezionato;}
    
    public void setIngressiList(int nuovoValore){IngressiListSelezionato=nuovoValore;}
    public int getIngressiList(){return IngressiListSelezionato;}
    
    /**
     * Positions are 0 ledSpenti, 1 displaySpento, 2 tastiSpenti, 3 codiceUscita, 4 centralizzato
     * and 5 lampeggioLed, the same order getFlagsTastiera returns. An array whose length is not 6
     * only prints a message and changes nothing.
     */
    public void setFlagsTastiera(boolean[] nuoviFlags) {
        if (nuoviFlags.length != 6) {
            System.out.println("ERRORE nel salvataggio dei flags di tastiera, verificare i parametri passati");
            return;
        }
        try {
            this.ledSpenti = nuoviFlags[0];
            this.displaySpento = nuoviFlags[1];
            this.tastiSpenti = nuoviFlags[2];
            this.codiceUscita = nuoviFlags[3];
            this.centralizzato = nuoviFlags[4];
            this.lampeggioLed = nuoviFlags[5];
        } catch (Exception e) {
            System.out.println("ECCEZIONE nel salvataggio dei flags di tastiera, verificare i parametri passati");
            e.printStackTrace();
        }
    }

    /**
     * Positions are 0 dinDonAree, 1 dinDonAbilitato, 2 suonoGuasti, 3 beepTasti, 4 wdRadioButton
     * and 5 suonoAllarmi, matching getFlagsTastieraAvanzate. A length other than 6 prints a
     * message and leaves all six fields unchanged.
     */
    public void setFlagsTastieraAvanzate(boolean[] nuoviFlags) {
        if (nuoviFlags.length != 6) {
            System.out.println("ERRORE nel salvataggio dei flags di tastiera, verificare i parametri passati");
            return;
        }
        try {
            this.dinDonAree = nuoviFlags[0];
            this.dinDonAbilitato = nuoviFlags[1];
            this.suonoGuasti = nuoviFlags[2];
            this.beepTasti=nuoviFlags[3];
            this.wdRadioButton = nuoviFlags[4];
            this.suonoAllarmi=nuoviFlags[5];
        } catch (Exception e) {
            System.out.println("ECCEZIONE nel salvataggio dei flags di tastiera, verificare i parametri passati");
            e.printStackTrace();
        }
    }

    /**
     * Builds a new array on each call, so a caller can change the result without touching the
     * fields; only setFlagsTastiera writes them back.
     */
    public boolean[] getFlagsTastiera() {
        boolean[] result = new boolean[6];
        result[0] = this.ledSpenti;
        result[1] = this.displaySpento;
        result[2] = this.tastiSpenti;
        result[3] = this.codiceUscita;
        result[4] = this.centralizzato;
        result[5] = this.lampeggioLed;
        return result;
    }

    public boolean[] getFlagsTastieraAvanzate() {
        boolean[] result = new boolean[6];
        result[0] = this.dinDonAree;
        result[1] = this.dinDonAbilitato;
        result[2] = this.suonoGuasti;
        result[3] = this.beepTasti;
        result[4] = this.wdRadioButton;
        result[5] = this.suonoAllarmi;
        return result;
    }

    /**
     * Position 0 goes to tempoStandby and position 1 goes to tempoStatoAttuale; tempoCodice is not
     * part of this pair. Any other length prints a message and leaves both times unchanged.
     */
    public void setTempi(int[] nuoviTempi) {
        if (nuoviTempi.length != 2) {
            System.out.println("ERRORE nel salvataggio dei tempi di tastiera, verificare i parametri passati");
            return;
        }
        try {
            this.tempoStandby = nuoviTempi[0];
            this.tempoStatoAttuale = nuoviTempi[1];
        } catch (Exception e) {
            System.out.println("ECCEZIONE nel salvataggio dei tempi di tastiera, verificare i parametri passati");
            e.printStackTrace();
        }
    }

    /**
     * Although it shares the field's name, this returns both times in the order setTempi reads
     * them, for example 30 and 5 after construction; getTempoStandby returns only the first.
     */
    public int[] tempoStandby() {
        int[] result = new int[2];
        result[0] = this.tempoStandby;
        result[1] = this.tempoStatoAttuale;
        return result;
    }
    
    public void setLabelStandby(String nuovo){this.labelStandby=nuovo;}
    public String getLabelStandby(){return this.labelStandby;}
    public void setFissaDurataMaxDinDon(boolean nuovo){this.durataMaxDinDonAttiva=nuovo;}
    public boolean getFissaDurataMaxDinDon(){return this.durataMaxDinDonAttiva;}
    public int getIdEspansione() {return idEspansione;}
    public void setIdEspansione(int nuovoId) {this.idEspansione = nuovoId;}
    public int getPortaControllata(){ return portaControllata;}
    public void setPortaControllata(int nuovaPorta){this.portaControllata=nuovaPorta;}
    public int getCanaleEspansione() {return canale;}
    public void setCanaleEspansione(int nuovoCanale) {this.canale = nuovoCanale;}
    public String getNomeEspansione() {return nomeEspansione;}
    public void setNomeEspansione(String nuovoNome) {this.nomeEspansione = nuovoNome;}

    public boolean getTastieraTD_plus() {return tastieraTD_plus;}
    public void setTastieraTD_plus(boolean stato) {this.tastieraTD_plus = stato;}
    
    public String getNomeRiposo() {return nomeRiposo;}
    public void setNomeRiposo(String nuovoNome) {this.nomeRiposo = nuovoNome;}
    /**
     * Getters return the stored arrays themselves, not copies, so writing into a returned array
     * changes this object's configuration directly.
     */
    public boolean[] getAreeServizio() {return areeServizio;}
    public void setAreeServizio(boolean[] nuoveAree) {this.areeServizio = nuoveAree;}
   
    public boolean[] getAreeDindon() {return areeDindon;}
    public void setAreeDindon(boolean[] nuoveAree) {this.areeDindon = nuoveAree;}
    public boolean[] getAreeDaVisualizzare() {return areeDaVisualizzare;}
    public void setAreeDaVisualizzare(boolean[] nuoveAree) {this.areeDaVisualizzare = nuoveAree;}
    public boolean[] getAreeDisinserimentoRonda() {return areeDisinserimentoRonda;}
    public void setAreeDisinserimentoRonda(boolean[] nuoveAree) {this.areeDisinserimentoRonda = nuoveAree;}
    public void setGestisciMancataComunicazione(boolean nuovoValore) {gestisciMancataComunicazione = nuovoValore;}
    public boolean getGestisciMancataComunicazione() {return gestisciMancataComunicazione;}
    public void setGeneraEventoAllarmeComunicazione(boolean nuovoValore) {generaEventoAllarmeComunicazione = nuovoValore;}
    public boolean getGeneraEventoAllarmeComunicazione() {return generaEventoAllarmeComunicazione;}
    public int getTempoStandby() {return tempoStandby;}
    public void setTempoStandby(int nuovoTempo) {tempoStandby = nuovoTempo;}
    public int getTempoCodice() {return tempoCodice;}
    public void setTempoCodice(int nuovoTempo) {tempoCodice = nuovoTempo;}
    public int getTempoIllumDisplay() {return tempoIllumDisplay;}
    public void setTempoIllumDisplay(int nuovoTempo) {tempoIllumDisplay = nuovoTempo;}
    public int getTempoIllumDisplayInStandBy() {return tempoIllumDisplayInStandBy;}
    public void setTempoIllumDisplayInStandBy(int nuovoTempo) {tempoIllumDisplayInStandBy = nuovoTempo;}
    public boolean getNoTEstoTDP(){return this.NoTEstoTDP;}
    public void setNoTestoTDP(boolean nuovoValore){this.NoTEstoTDP = nuovoValore;}
    public boolean getLedStatoSpentiTDP(){return this.LedStatoSpentiTDP;}
    public void setLedStatoSpentiTDP(boolean nuovoValore){this.LedStatoSpentiTDP = nuovoValore;}
    public boolean getRetroSpentaTDP(){return this.RetroSpentaTDP;}
    public void setRetroSpentaTDP(boolean nuovoValore){this.RetroSpentaTDP = nuovoValore;}
    public boolean getRetroTastSpentaTDP(){return this.RetroTastSpentaTDP;}
    public void setRetroTastSpentaTDP(boolean nuovoValore){this.RetroTastSpentaTDP = nuovoValore;}
    public boolean getLogoSpentoTDP(){return this.LogoSpentoTDP;}
    public void setLogoSpentoTDP(boolean nuovoValore){this.LogoSpentoTDP = nuovoValore;}
    public boolean getLogoBlinkTDP(){return this.LogoBlinkTDP;}
    public void setLogoLogoBlinkTDP(boolean nuovoValore){this.LogoBlinkTDP = nuovoValore;}

    public boolean getStandbyAttivo() {return this.standbyAttivo;}
    public void setStandbyAttivo(boolean nuovoValore){this.standbyAttivo=nuovoValore;}
    public boolean getCodiceSempre(){return this.codiceSempre;}
    public void setCodiceSempre(boolean nuovoValore){this.codiceSempre=nuovoValore;}
    public boolean getNonVisualizzaMemoriaDisinserite(){return this.nonVisualizzaMemoriaDisinserite;}
    public void setNonVisualizzaMemoriaDisinserite(boolean nuovoValore){this.nonVisualizzaMemoriaDisinserite=nuovoValore;}
    public int getselezioniMassime(){return this.selezioniMassime;}
    public void setselezioniMassime(int nuovoValore){this.selezioniMassime=nuovoValore;}
    public int getselezioniAttuali(){return this.selezioniAttuali;}
    public void setselezioniAttuali(int nuovoValore){this.selezioniAttuali=nuovoValore;}
    /**
     * Stores the map without recomputing byte1 and byte2; setHashMap is the call that keeps the
     * bytes in step with the map.
     */
    public void setElementiSelezionati(LinkedHashMap selezioni){this.ElementiSelezionati=selezioni;}
    public LinkedHashMap getElementiSelezionati(){return this.ElementiSelezionati;}
    /**
     * Assigns the map and then calls costruisciByte, which assigns it again and recomputes both
     * bytes from the map's size and entries.
     */
    public void setHashMap(LinkedHashMap mappe){ElementiSelezionati=mappe;costruisciByte(mappe);}
    public LinkedHashMap getHashMap(){return ElementiSelezionati;}
    /**
     * Positions are perifericaListSelezionato, IngressiListSelezionato, selezioniMassime and
     * selezioniAttuali, the same order getSelezioni returns. Any other length prints to standard
     * error and keeps all four fields as they were.
     */
    public void setSelezioni(int[] selezioni)
    {
        if (selezioni.length == 4)
        {
            perifericaListSelezionato = selezioni[0];
            IngressiListSelezionato = selezioni[1];
            selezioniMassime = selezioni[2];
            selezioniAttuali = selezioni[3];
        }
        else
        {
            System.err.println("Errore nel numero di Selezioni in datiUscita");
        }
    }
    public int[] getSelezioni()
    {
        int[] selezioniDaRitornare = {perifericaListSelezionato, IngressiListSelezionato,
                                      selezioniMassime, selezioniAttuali};
        return selezioniDaRitornare;
    }
    /**
     * A stored counter: within this class only the constructor, which sets it to 0, and this
     * setter change it.
     */
    public void setNumeroCambiamentiAbilitazione(int nuovo){numeroCambiamentiAbilitazione=nuovo;}
    public int getNumeroCambiamentiAbilitazione(){return this.numeroCambiamentiAbilitazione;}
}
