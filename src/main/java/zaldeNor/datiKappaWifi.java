package zaldeNor;

import java.io.Serializable;

/**
 * Dati relativi al singolo modulo espansione Kappa
 */
public class datiKappaWifi implements Serializable {

    /**
     * Holds the settings of one module; every setter stores its argument without checks, so ranges
     * and formats are the caller's duty. Each dotted address is kept both whole and as four text
     * parts, and the whole-address getters rebuild it from the parts, so the parts are what
     * counts.
     */
    private boolean programmazioneEffettuata;
    private String IP1;
    private String IP2;
    private String IP3;
    private String IP4;
    private String IP;
    private String Subnet1;
    private String Subnet2;
    private String Subnet3;
    private String Subnet4;
    private String Subnet;
    private String Gateway1;
    private String Gateway2;
    private String Gateway3;
    private String Gateway4;
    private String Gateway;
    private String DNS1;
    private String DNS2;
    private String DNS3;
    private String DNS4;
    private String DNS;
    private String porta;
    private boolean abilitata;
    private String nomeSSID;
    private String chiaveSSID;
    private int canale;
    /**
     * One flag per area, sixteen in all; resetDefault sets every one to true.
     */
    private boolean[] areeAssociate = new boolean[16];
    private int minutiBatteria;
    private int secondiBatteria;
    private int minutiRete;
    private int secondiRete;
    private int VminBatteria;
    private int VmaxBatteria;
    private boolean guastoEsclusi;//unica zona di quel singolo dispositivo kappa
    private boolean ricicloTamper;
    private boolean disabilitaMancanzaInternet;
    private boolean disabilitaMancanzaWifi;
    private boolean inizioAnomaliaRete;
    private boolean fineAnomaliaRete;
    private boolean inizioAnomaliaBatteria;
    private boolean fineAnomaliaBatteria;
    private boolean anomalieIngressiEsclusi;//unica zona di quel singolo dispositivo kappa
    private boolean gestisciMancataComunicazione;
    private boolean generaEventoAllarmeComunicazione;
    private boolean letturaTamper; //se true non devo leggere lo stato tamper dal modulo
    private String nomeNet;
    private boolean cloudAbilitato;
    private boolean DDNSAbilitato;
    private boolean DHCPabilitato;

    /**
     * Costruttore della classe
     */
    public datiKappaWifi() {
        // Every default is set only through resetDefault; it is final, so a subclass cannot
        // override a method that the constructor runs before the subclass is built.
        resetDefault();
    }

    /**
     * Resetta tutti i dati del modulo Kappa WIFI
     */
    public final void resetDefault() {
        // canale and anomalieIngressiEsclusi are set here too: a new object and a later reset both
        // give 0 and false.
        canale = 0;
        anomalieIngressiEsclusi = false;
        abilitata = false;
        nomeNet = "Kappa WIFI";
        programmazioneEffettuata = false;
        cloudAbilitato=false;
        DDNSAbilitato=false;

        // Writes into whatever array is held now, which after setAreeAssociate may be the
        // caller's; one shorter than 16 makes this loop throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 16; i++) {
            this.areeAssociate[i] = true;//default

        }

        IP1 = "192";
        IP2 = "168";
        IP3 = "000";
        IP4 = "081";
        IP = IP1 + "." + IP2 + "." + IP3 + "." + IP4;
        Subnet1 = "255";
        Subnet2 = "255";
        Subnet3 = "255";
        Subnet4 = "000";
        Subnet = Subnet1 + "." + Subnet2 + "." + Subnet3 + "." + Subnet4;
        Gateway1 = "192";
        Gateway2 = "168";
        Gateway3 = "000";
        Gateway4 = "254";
        Gateway = Gateway1 + "." + Gateway2 + "." + Gateway3 + "." + Gateway4;
        DNS1 = "192";
        DNS2 = "168";
        DNS3 = "000";
        DNS4 = "254";
        DNS = DNS1 + "." + DNS2 + "." + DNS3 + "." + DNS4;
        // Port is kept as text with no numeric check.
        porta = "3434";



        // Times are kept as separate minutes and seconds: by default 0 min 15 s for the battery
        // and 60 min 0 s for the network.
        minutiBatteria = 0;
        secondiBatteria = 15;
        minutiRete = 60;
        secondiRete = 0;
        guastoEsclusi = false;
        ricicloTamper = false;
        inizioAnomaliaBatteria = false;
        // Of the four start and end anomaly flags, only the network start flag is true by default.
        inizioAnomaliaRete = true;
        fineAnomaliaBatteria = false;
        fineAnomaliaRete = false;
        VminBatteria = 1150;
        VmaxBatteria = 1450;
        gestisciMancataComunicazione = true;
        generaEventoAllarmeComunicazione = true;
        letturaTamper = false;
        // SSID name and key start empty and are stored as given, with no length or format check.
        nomeSSID = "";
        chiaveSSID = "";
        disabilitaMancanzaWifi = false;
        disabilitaMancanzaInternet = false;
        DHCPabilitato=false;
    }

    /**
     * Imposta il primo IP di 4
     * @param nuovoIP primo IP
     */
    public void setIP1(String nuovoIP) {
        this.IP1 = nuovoIP;
    }

    /**
     * Restituisce il primo IP di 4
     * @return primo IP di 4
     */
    public String getIP1() {
        return this.IP1;
    }

    /**
     * Imposta il secondo IP di 4
     * @param nuovoIP secondo IP
     */
    public void setIP2(String nuovoIP) {
        this.IP2 = nuovoIP;
    }

    /**
     * Restituisce il secondo IP di 4
     * @return secondo IP di 4
     */
    public String getIP2() {
        return this.IP2;
    }

    /**
     * Imposta il terzo IP di 4
     * @param nuovoIP terzo IP
     */
    public void setIP3(String nuovoIP) {
        this.IP3 = nuovoIP;
    }

    /**
     * Restituisce il terzo IP
     * @return terzo IP
     */
    public String getIP3() {
        return this.IP3;
    }

    /**
     * Imposta il quarto IP
     * @param nuovoIP quarto IP
     */
    public void setIP4(String nuovoIP) {
        this.IP4 = nuovoIP;
    }

    /**
     * Restituisce il quarto IP
     * @return quarto IP
     */
    public String getIP4() {
        return this.IP4;
    }

    /**
     * Imposta l'indirizzo IP
     * @param nuovoIP  indirizzo IP
     */
    public void setIP(String nuovoIP) {
        // The whole string is stored as given, but the next getIP call overwrites it with the
        // string rebuilt from the parts.
        this.IP = nuovoIP;
        int in = IP.indexOf(".");
        IP1 = IP.substring(0, in);
        String temp = IP.substring(in + 1, IP.length());
        in = temp.indexOf(".");
        IP2 = temp.substring(0, in);
        temp = temp.substring(in + 1, temp.length());
        in = temp.indexOf(".");
        IP3 = temp.substring(0, in);
        temp = temp.substring(in + 1, temp.length());
        // Everything after the third dot lands here, extra dots included, so "1.2.3.4.5" gives IP4
        // "4.5".
        IP4 = temp;
    }

    /**
     * Restituisce l'indirizzo IP intero
     * @return indirizzo IP intero
     */
    public String getIP() {
        // Rebuilt on every call, so parts changed one at a time through setIP1..setIP4 show up
        // here; the stored IP is only current after this runs.
        IP = IP1 + "." + IP2 + "." + IP3 + "." + IP4;
        return IP;
    }

    /**
     * Imposta il primo IP di 4
     * @param nuovoIP primo IP
     */
    public void setSubnet1(String nuovoIP) {
        this.Subnet1 = nuovoIP;
    }

    /**
     * Restituisce il primo IP di 4
     * @return primo IP di 4
     */
    public String getSubnet1() {
        return this.Subnet1;
    }

    /**
     * Imposta il secondo IP di 4
     * @param nuovoIP secondo IP
     */
    public void setSubnet2(String nuovoIP) {
        this.Subnet2 = nuovoIP;
    }

    /**
     * Restituisce il secondo IP di 4
     * @return secondo IP di 4
     */
    public String getSubnet2() {
        return this.Subnet2;
    }

    /**
     * Imposta il terzo IP di 4
     * @param nuovoIP terzo IP
     */
    public void setSubnet3(String nuovoIP) {
        this.Subnet3 = nuovoIP;
    }

    /**
     * Restituisce il terzo IP
     * @return terzo IP
     */
    public String getSubnet3() {
        return this.Subnet3;
    }

    /**
     * Imposta il quarto IP
     * @param nuovoIP quarto IP
     */
    public void setSubnet4(String nuovoIP) {
        this.Subnet4 = nuovoIP;
    }

    /**
     * Restituisce il quarto IP
     * @return quarto IP
     */
    public String getSubnet4() {
        return this.Subnet4;
    }

    /**
     * Imposta l'indirizzo IP della subnet
     * @param nuovoIP indirizzo IP della subnet
     */
    public void setSubnet(String nuovoIP) {
        this.Subnet = nuovoIP;
        // Same split rule as setIP: at least three dots are needed, and the text after the third
        // dot becomes Subnet4.
        int in = Subnet.indexOf(".");
        Subnet1 = Subnet.substring(0, in);
        String temp = Subnet.substring(in + 1, Subnet.length());
        in = temp.indexOf(".");
        Subnet2 = temp.substring(0, in);
        temp = temp.substring(in + 1, temp.length());
        in = temp.indexOf(".");
        Subnet3 = temp.substring(0, in);
        temp = temp.substring(in + 1, temp.length());
        Subnet4 = temp;
    }

    /**
     * Restituisce l'indirizzo IP della subnet intero
     * @return indirizzo IP della subnet intero
     */
    public String getSubnet() {
        // Rebuilt from the four parts on every call, as in getIP.
        Subnet = Subnet1 + "." + Subnet2 + "." + Subnet3 + "." + Subnet4;
        return Subnet;
    }

    /**
     * Imposta il primo IP di 4
     * @param nuovoIP primo IP
     */
    public void setGateway1(String nuovoIP) {
        this.Gateway1 = nuovoIP;
    }

    /**
     * Restituisce il primo IP di 4
     * @return primo IP di 4
     */
    public String getGateway1() {
        return this.Gateway1;
    }

    /**
     * Imposta il secondo IP di 4
     * @param nuovoIP secondo IP
     */
    public void setGateway2(String nuovoIP) {
        this.Gateway2 = nuovoIP;
    }

    /**
     * Restituisce il secondo IP di 4
     * @return secondo IP di 4
     */
    public String getGateway2() {
        return this.Gateway2;
    }

    /**
     * Imposta il terzo IP di 4
     * @param nuovoIP terzo IP
     */
    public void setGateway3(String nuovoIP) {
        this.Gateway3 = nuovoIP;
    }

    /**
     * Restituisce il terzo IP
     * @return terzo IP
     */
    public String getGateway3() {
        return this.Gateway3;
    }

    /**
     * Imposta il quarto IP
     * @param nuovoIP quarto IP
     */
    public void setGateway4(String nuovoIP) {
        this.Gateway4 = nuovoIP;
    }

    /**
     * Restituisce il quarto IP
     * @return quarto IP
     */
    public String getGateway4() {
        return this.Gateway4;
    }

    /**
     * Imposta l'indirizzo IP del gateway
     * @param nuovoIP indirizzo IP del gateway
     */
    public void setGateway(String nuovoIP) {
        this.Gateway = nuovoIP;
        // Same split rule as setIP: at least three dots are needed, and the text after the third
        // dot becomes Gateway4.
        int in = Gateway.indexOf(".");
        Gateway1 = Gateway.substring(0, in);
        String temp = Gateway.substring(in + 1, Gateway.length());
        in = temp.indexOf(".");
        Gateway2 = temp.substring(0, in);
        temp = temp.substring(in + 1, temp.length());
        in = temp.indexOf(".");
        Gateway3 = temp.substring(0, in);
        temp = temp.substring(in + 1, temp.length());
        Gateway4 = temp;
    }

    /**
     * Restituisce l'indirizzo IP intero del gateway
     * @return indirizzo IP intero del gateway
     */
    public String getGateway() {
        // Rebuilt from the four parts on every call, as in getIP.
        Gateway = Gateway1 + "." + Gateway2 + "." + Gateway3 + "." + Gateway4;
        return Gateway;
    }

    /**
     * Imposta il primo IP di 4
     * @param nuovoIP primo IP
     */
    public void setDNS1(String nuovoIP) {
        this.DNS1 = nuovoIP;
    }

    /**
     * Restituisce il primo IP di 4
     * @return primo IP di 4
     */
    public String getDNS1() {
        return this.DNS1;
    }

    /**
     * Imposta il secondo IP di 4
     * @param nuovoIP secondo IP
     */
    public void setDNS2(String nuovoIP) {
        this.DNS2 = nuovoIP;
    }

    /**
     * Restituisce il secondo IP di 4
     * @return secondo IP di 4
     */
    public String getDNS2() {
        return this.DNS2;
    }

    /**
     * Imposta il terzo IP di 4
     * @param nuovoIP terzo IP
     */
    public void setDNS3(String nuovoIP) {
        this.DNS3 = nuovoIP;
    }

    /**
     * Restituisce il terzo IP
     * @return terzo IP
     */
    public String getDNS3() {
        return this.DNS3;
    }

    /**
     * Imposta il quarto IP
     * @param nuovoIP quarto IP
     */
    public void setDNS4(String nuovoIP) {
        this.DNS4 = nuovoIP;
    }

    /**
     * Restituisce il quarto IP
     * @return quarto IP
     */
    public String getDNS4() {
        return this.DNS4;
    }

    /**
     * Imposta l'indirizzo IP dei DNS
     * @param nuovoIP indirizzo IP dei DNS
     */
    public void setDNS(String nuovoIP) {
        this.DNS = nuovoIP;
        // Same split rule as setIP: at least three dots are needed, and the text after the third
        // dot becomes DNS4.
        int in = DNS.indexOf(".");
        DNS1 = DNS.substring(0, in);
        String temp = DNS.substring(in + 1, DNS.length());
        in = temp.indexOf(".");
        DNS2 = temp.substring(0, in);
        temp = temp.substring(in + 1, temp.length());
        in = temp.indexOf(".");
        DNS3 = temp.substring(0, in);
        temp = temp.substring(in + 1, temp.length());
        DNS4 = temp;
    }

    /**
     * Restituisce l'indirizzo IP intero dei DNS
     * @return indirizzo IP intero dei DNS
     */
    public String getDNS() {
        // Rebuilt from the four parts on every call, as in getIP.
        DNS = DNS1 + "." + DNS2 + "." + DNS3 + "." + DNS4;
        return DNS;
    }

    /**
     * Imposta la porta di comunicazione
     * @param nuovoIP porta di comunicazione
     */
    public void setPorta(String nuovoIP) {
        this.porta = nuovoIP;
    }

    /**
     * Restituisce la porta di comunicazione
     * @return porta di comunicazione
     */
    public String getPorta() {
        return this.porta;
    }
    /**
     * Imposta il nome del SSID
     * @param nomeS nome del SSID
     */
    public void setNomeSSID(String nomeS) {
        this.nomeSSID = nomeS;
    }

    /**
     * Restituisce il nome del SSID
     * @return nome del SSID
     */
    public String getNomeSSID() {
        return this.nomeSSID;
    }
    /**
     * Imposta la chiaveSSID
     * @param chiaveS chiaveSSID
     */
    public void setChiaveSSID(String chiaveS) {
        this.chiaveSSID = chiaveS;
    }

    /**
     * Restituisce la chiaveSSID
     * @return chiaveSSID
     */
    public String getChiaveSSID() {
        return this.chiaveSSID;
    }
    /**
     * Imposta il nuovo stato del modulo
     *
     * @param nuovo nuovo stato
     */
    public void setStatus(boolean nuovo) {
        // Stored in abilitata, which resetDefault sets to false.
        this.abilitata = nuovo;
    }

    /**
     * Restituisce lo stato del modulo
     *
     * @return true se abilitata
     */
    public boolean getStatus() {
        return this.abilitata;
    }

    /**
     * Restituisce il nome della espansione
     *
     * @return nome espansione
     */
    public String getNomeNet() {
        return nomeNet;
    }

    /**
     * Imposta il nome della espansione
     *
     * @param nuovoNome nome espansione
     */
    public void setNomeNet(String nuovoNome) {
        this.nomeNet = nuovoNome;
    }

    /**
     * Returns the array held by this object, not a copy, so changes made by the caller change
     * these settings.
     */
    public boolean[] getAreeAssociate() {
        return areeAssociate;
    }

    /**
     * Keeps the caller's array as is, with no copy and no length check.
     */
    public void setAreeAssociate(boolean[] nuoveAree) {
        areeAssociate = nuoveAree;
    }

    public int getCanaleEspansione() {
        return canale;
    }

    public void setCanaleEspansione(int nuovoCanale) {
        canale = nuovoCanale;
    }

    public boolean getRicicloTamper() {
        return ricicloTamper;
    }

    public void setRicicloTamper(boolean nuovoValore) {
        ricicloTamper = nuovoValore;
    }

    public boolean getInizioAnomaliaBatteria() {
        return inizioAnomaliaBatteria;
    }

    public void setInizioAnomaliaBatteria(boolean nuovoValore) {
        inizioAnomaliaBatteria = nuovoValore;
    }

    public boolean getInizioAnomaliaRete() {
        return inizioAnomaliaRete;
    }

    public void setInizioAnomaliaRete(boolean nuovoValore) {
        inizioAnomaliaRete = nuovoValore;
    }

    public boolean getFineAnomaliaBatteria() {
        return fineAnomaliaBatteria;
    }

    public void setFineAnomaliaBatteria(boolean nuovoValore) {
        fineAnomaliaBatteria = nuovoValore;
    }

    public boolean getFineAnomaliaRete() {
        return fineAnomaliaRete;
    }

    public void setFineAnomaliaRete(boolean nuovoValore) {
        fineAnomaliaRete = nuovoValore;
    }

    public boolean getDisabilitaMancanzaWifi() {
        return disabilitaMancanzaWifi;
    }

    public void setDisabilitaMancanzaWifi(boolean nuovoValore) {
        disabilitaMancanzaWifi = nuovoValore;
    }
    public boolean getDisabilitaMancanzaInternet() {
        return disabilitaMancanzaInternet;
    }

    public void setDisabilitaMancanzaInternet(boolean nuovoValore) {
        disabilitaMancanzaInternet = nuovoValore;
    }

    public void setMinutiBatteria(int nuovoValore) {
        minutiBatteria = nuovoValore;
    }

    public int getMinutiBatteria() {
        return minutiBatteria;
    }

    public void setSecondiBatteria(int nuovoValore) {
        secondiBatteria = nuovoValore;
    }

    public int getSecondiBatteria() {
        return secondiBatteria;
    }

    public void setMinutiRete(int nuovoValore) {
        minutiRete = nuovoValore;
    }

    public int getMinutiRete() {
        return minutiRete;
    }

    public void setSecondiRete(int nuovoValore) {
        secondiRete = nuovoValore;
    }

    public int getSecondiRete() {
        return secondiRete;
    }

    public void setVminBatteria(int nuovoValore) {
        VminBatteria = nuovoValore;
    }

    public int getVminBatteria() {
        return VminBatteria;
    }

    public void setVmaxBatteria(int nuovoValore) {
        VmaxBatteria = nuovoValore;
    }

    public int getVmaxBatteria() {
        return VmaxBatteria;
    }

    public void setGuastoEsclusi(boolean nuovoValore) {
        guastoEsclusi = nuovoValore;
    }

    public boolean getGuastoEsclusi() {
        return guastoEsclusi;
    }

    public boolean getAnomalieIngressiEsclusi() {
        return anomalieIngressiEsclusi;
    }

    public void setAnomalieIngressiEsclusi(boolean nuovoValore) {
        anomalieIngressiEsclusi = nuovoValore;
    }

    public void setLetturaTamperDisabilitata(boolean nuovoStato) {
        letturaTamper = nuovoStato;
    }

    public boolean getLetturaTamperDisabilitata() {
        return letturaTamper;
    }

    public void setGestisciMancataComunicazione(boolean nuovoValore) {
        gestisciMancataComunicazione = nuovoValore;
    }

    public boolean getGestisciMancataComunicazione() {
        return gestisciMancataComunicazione;
    }

    public void setGeneraEventoAllarmeComunicazione(boolean nuovoValore) {
        generaEventoAllarmeComunicazione = nuovoValore;
    }

    public boolean getGeneraEventoAllarmeComunicazione() {
        return generaEventoAllarmeComunicazione;
    }

    /**
     * resetDefault sets this to false; no code in this class sets it to true.
     */
    public boolean getProgrammazioneEffettuata() {return programmazioneEffettuata;}
    public void setProgrammazioneEffettuata(boolean nuovo) {programmazioneEffettuata=nuovo;}
    
    public void setCloudAbilitato(boolean cloud) {cloudAbilitato=cloud;}
    public boolean getCloudAbilitato() {return cloudAbilitato;}
    public void setDDNSAbilitato(boolean cloud) {DDNSAbilitato=cloud;}
    public boolean getDDNSAbilitato() {return DDNSAbilitato;}
    public boolean getDHCPAbilitato() {return DHCPabilitato;}
    public void setDHCPAbilitato(boolean nuovo) {DHCPabilitato=nuovo;}


}
