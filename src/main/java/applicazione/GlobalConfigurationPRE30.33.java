package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiGruppiRitardo;
import zaldeNor.datiIngresso;
import zaldeNor.datiKappaNet;
import zaldeNor.datiUscita;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * Serializable configuration snapshot used to build the Kappa Net programming string and the
 * report collections. The report methods read only the first numeroAreeConfigurabili,
 * numeroEspansioniIngressiConfigurabili and numeroEspansioniUsciteConfigurabili entries. The
 * arrays must be at least that long.
 */
public class GlobalConfigurationPRE30 implements Serializable {
    public datiCentrale centrale;
    public datiAree [] aree;
    public datiGruppiRitardo [] gruppiDiRitardo;
    public datiEspansioniIngressi [] espansioniIngressi;
    public datiEspansioniUscite [] espansioniUscite;
    public datiKappaNet KappaNet;
    private Utili utility;
    private int numeroAreeConfigurabili;
    private int numeroEspansioniIngressiConfigurabili;
    private int numeroEspansioniUsciteConfigurabili;
    private int numeroEspansioniIngressiMassimi;
    private int numeroEspansioniUsciteMassimi;
    
    // creo la stringa da inviare alla centrale per la programmazione Kappa Net
        public String programmaKappaNet(){
            String comando = "";
            String Nome = "";
            comando = comando + "0000";
            // status
            String flags = "";
            // Both status patterns are already eight digits long, so the left pad that follows
            // changes nothing. Only the active flag's position differs between the two.
            if(KappaNet.getStatus()){
                    flags = "00000001";
            }
            else{
                    flags = "10000000";
            }
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            comando = comando + "00";
            // net name
            Nome = KappaNet.getNomeNet();
            // The name is fixed to 16 characters before conversion. The converted form is then
            // right-padded with '0' to 32 characters, so the field width stays constant whatever
            // the name length.
            Nome = utility.padStringa(Nome, 16);
            Nome = utility.convertiStringa(Nome);
            Nome = utility.padDestra(Nome, 32, '0');
            comando = comando + Nome;
            // IP address
            // primo byte
            flags = KappaNet.getIP1();
            // parseInt throws NumberFormatException on empty or non-numeric text, so every address
            // octet must be filled. For example, "192" becomes 11000000. Values from 0 to 255 give
            // at most eight digits.
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // secondo byte
            flags = KappaNet.getIP2();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // terzo byte
            flags = KappaNet.getIP3();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // quarto byte
            flags = KappaNet.getIP4();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // Subnet mask
            // primo byte
            flags = KappaNet.getSubnet1();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // secondo byte
            flags = KappaNet.getSubnet2();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // terzo byte
            flags = KappaNet.getSubnet3();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // quarto byte
            flags = KappaNet.getSubnet4();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // Gateway
            // primo byte
            flags = KappaNet.getGateway1();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // secondo byte
            flags = KappaNet.getGateway2();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // terzo byte
            flags = KappaNet.getGateway3();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // quarto byte
            flags = KappaNet.getGateway4();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // DNS
            // primo byte
            flags = KappaNet.getDNS1();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // secondo byte
            flags = KappaNet.getDNS2();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // terzo byte
            flags = KappaNet.getDNS3();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // quarto byte
            flags = KappaNet.getDNS4();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
           // port
            String porta = "";
            porta = KappaNet.getPorta();
            // The port is split into two bytes, high byte first. For example, 8080 becomes
            // 1111110010000, is padded to 0001111110010000, and is sent as 00011111 then 10010000.
            // Values from 0 to 65535 fit in the 16 characters.
            porta = Integer.toBinaryString(Integer.parseInt(porta));
            porta = utility.padSinistra(porta, 16, '0');
            flags = porta.substring(0, 8);
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            flags = porta.substring(8, 16);
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
           // flags
            flags = "0000001";
            // This gives "00000010", exactly eight characters.
            flags = flags + 0;
            flags = utility.padStringa(flags, 8);
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            flags = "00";
            comando = comando + flags;
            return comando;
    
    }
    public int getNumeroEspansioniIngressiMassimi(){
    return numeroEspansioniIngressiMassimi;
    }
    public int getNumeroEspansioniUsciteMassimi(){
    return numeroEspansioniUsciteMassimi;
    }
    
    /**
     * These maps are stored and returned by reference. Callers share the same instance.
     */
    private LinkedHashMap tipoUsciteDaFile;
    private LinkedHashMap tipoFunzIngressiDaFile;
    private LinkedHashMap tipoLetturaIngressiDaFile;
    private String[] parole; // array delle parole
    
    public String[] getParole(){
        return parole;
    }
    public LinkedHashMap getTipoUsciteLetteDaFile(){
            return tipoUsciteDaFile;
    }
    public void setTipoUsciteLetteDaFile(LinkedHashMap tipo){
        tipoUsciteDaFile = tipo;
    }
    public LinkedHashMap getTipoIngressiLettiDaFile(){
            return tipoFunzIngressiDaFile;
    }
    public void setTipoFunzIngressiLettiDaFile(LinkedHashMap tipo){
        tipoFunzIngressiDaFile = tipo;
    }
    public LinkedHashMap getTipoLetturaIngressiLettiDaFile(){
            return tipoLetturaIngressiDaFile;
    }
    public void setTipoLetturaIngressiLettiDaFile(LinkedHashMap tipo){
        tipoLetturaIngressiDaFile = tipo;
    }
   
    // per creare la parte di report relativa alle configurazioni delle aree
        public Collection getAreeList(){
            Collection areeConfigurate = new ArrayList();
            for(int i = 0;i<numeroAreeConfigurabili;i++){
                datiAree areaConfigurata = new datiAree();
                if (aree[i].getStatus()){
                    areaConfigurata = aree[i];
                    areaConfigurata.setNomeCentrale_PerReport(centrale.getName());
                    areeConfigurate.add(areaConfigurata);
                }
            }
            return areeConfigurate;
        }
        
   // per creare la parte di report relativa alla configurazione dei gruppi di ritardo
        public Collection getGruppiRitardoList(){
            Collection gruppiConfigurati = new ArrayList();
            // The bound is the area count, giving one delay group per area. Every group is listed
            // whatever its state. Labels are 1-based: index 0 becomes "Gruppo 1".
            for(int i = 0; i<numeroAreeConfigurabili;i++){
                // These setters write into the array elements themselves, so the report fields
                // persist on the configuration.
                gruppiDiRitardo[i].setNomeGruppo_PerReport("Gruppo "+(i+1));
                gruppiDiRitardo[i].setRitardoIngresso_report(gruppiDiRitardo[i].getRitardoIngresso());
                gruppiDiRitardo[i].setRitardoUscita_PerReport(gruppiDiRitardo[i].getRitardoUscita());
                gruppiConfigurati.add(gruppiDiRitardo[i]);
            }
            return gruppiConfigurati;
        }
        
        
        
         // per creare la parte di report relativa ai parametri degli ingressi
        public Collection getIngressiList(){
            Collection ingressiConfigurati = new ArrayList();// creo una lista di dati ingressi
            // si deve creare per ogni ingresso tante istanze di datiIngresso quante sono le aree a
            // cui quell'ingresso e' associato
            // se l'ingresso NON e' associato ad alcuna area, quell'ingresso NON va considerato per il report
            for(int i = 0;i<numeroEspansioniIngressiConfigurabili;i++){
                if (espansioniIngressi[i].getStatus()){
                    // se la espansione ingressi e' configurata, devo analizzare tutti gli ingressi per i quali
                    // sono stati definiti i parametri
                    String nomeEspansione = espansioniIngressi[i].getNomeEspansione();
                    for (int j = 0;j<espansioniIngressi[i].getIngressi().length;j++){
                         // per ogni ingresso definito devo analizzare per quali aree esso e' abilitato
                        if(espansioniIngressi[i].getIngressi()[j].getStato()){
                            boolean [] areeAssociate = espansioniIngressi[i].getIngressi()[j].getAreeAssociate();
                        
                            datiIngresso [] dati = new datiIngresso[areeAssociate.length];// una istanza di datiIngresso per ogni area
                            // inizializzo l'array di oggetti datiIngresso
                            for (int k = 0; k<areeAssociate.length;k++){
                                dati[k] = new datiIngresso();
                            }
                        
                            for(int k = 0;k<areeAssociate.length;k++){
                                if(areeAssociate[k]){// l'ingresso e' configurato e va aggiunto alla lista degli oggetti ricevuti
                                    // Index k of the association array is used as an index into
                                    // aree, so aree must be at least as long as that array.
                                    String nome = aree[k].getNomeArea();
                                    // Each area gets its own copy because the area name and index
                                    // set below differ per area. Without the copy, every entry
                                    // would point at one object and show the last area's values.
                                    dati[k] = espansioniIngressi[i].getIngressi()[j].copiaDatiIngresso();// così copia il contenuto dell'oggetto e non solo l'indirizzo a memoria
                                    dati[k].setNomeAree_report(nome);
                                    // The stored index is 0-based.
                                    dati[k].setProgressivoAree_report(k);
                                    dati[k].setNomeEspansioneAppartenenza(nomeEspansione);
                                    ingressiConfigurati.add(dati[k]);// aggiungo alla lista i dati che rappresentano l'ingresso in relazione alla particolare area 
                                }
                                
                            }
                        }
                    }
                }
            }
        return ingressiConfigurati;
        }
        
        // per creare la parte di report relativa ai parametri delle uscite
         public Collection getUsciteList(){
            Collection usciteConfigurate = new ArrayList();// creo una lista di dati uscite
            for(int i = 0;i<numeroEspansioniUsciteConfigurabili;i++){
                if (espansioniUscite[i].getStatus()){
                    // se la espansione uscite e' configurata, devo analizzare tutte le uscite per le quali
                    // sono stati definiti i parametri
                    String nomeEspansione = espansioniUscite[i].getNomeEspansione();
                    for (int j = 0; j<espansioniUscite[i].getUscite().length;j++){
                         // per ogni uscita definita devo analizzare per quali aree essa e' abilitata
                        if(espansioniUscite[i].getUscite()[j].getStato()){
                            datiUscita dati = new datiUscita();
                            // This is the configured output object itself, not a copy. The report
                            // setters below write into the live configuration.
                            dati = espansioniUscite[i].getUscite()[j];
                            dati.setEspansioneAppartenenza(nomeEspansione);
                            // controllo se l'uscita ha tutte le aree associate
                            boolean []areeAssociate = espansioniUscite[i].getUscite()[j].getAreeAssociate();
                            // An empty association array leaves this true, so the output is
                            // reported as covering all areas.
                            boolean tutteAree = true;
                            for(int k = 0;k<areeAssociate.length;k++){
                                if(!areeAssociate[k]){
                                    tutteAree = false;
                                    break;
                                }
                            }
                            if (tutteAree){
                                dati.setTutteAreeAssociate_report(true);
                            }
                            else{
                                dati.setTutteAreeAssociate_report(false);
                                // se non ho tutte le aree associate controllo quali sono e creo la riga corrispondente
                                String nomiInRiga = "";
                                String nome = "";
                                for (int k = 0;k<areeAssociate.length;k++){
                                    if(areeAssociate[k]){
                                        nome = aree[k].getNomeArea();
                                        if (k>0){
                                            // The ten-space gap is added whenever the index is
                                            // above zero. So the first name listed starts with the
                                            // gap unless area 0 is associated.
                                            nomiInRiga = nomiInRiga+"          "+nome;
                                        }
                                        else{
                                            if(k==0){
                                                nomiInRiga = nomiInRiga+nome;
                                            }
                                        }
                                    }
                                }
                            dati.setAreeAssociateRigha_report(nomiInRiga);
                            }
                            // controllo se l'uscita ha tutti i gruppi associati
                            boolean[] gruppiAssociati = espansioniUscite[i].getUscite()[j].getGruppiAssociati();
                            // The same rule holds here: an empty group array counts as all groups.
                            boolean tuttiGruppi = true;
                            for (int k = 0; k<gruppiAssociati.length;k++){
                                if(!gruppiAssociati[k]){
                                    tuttiGruppi = false;
                                    break;
                                }
                            }
                            if (tuttiGruppi){
                                dati.setTuttiGruppiAssociati_report(true);
                            }
                            else{
                                dati.setTuttiGruppiAssociati_report(false);
                                 // se non ho tutti i gruppi associati controllo quali sono e creo la riga corrispondente
                                String gruppiInRiga = "";
                                String nome = "";
                                for (int k = 0;k<gruppiAssociati.length;k++){
                                    if(gruppiAssociati[k]){
                                        if (k>0){
                                            // Group labels are 1-based. Every label after index 0
                                            // gets the ten-space gap, matching the area row.
                                            gruppiInRiga = gruppiInRiga+"          Gruppo "+(k+1);
                                        }
                                        else{
                                            if(k==0){
                                                gruppiInRiga = gruppiInRiga+"Gruppo 1";
                                            }
                                        }
                                    }
                                }
                            dati.setGruppiAssociatiRiga_report(gruppiInRiga);
                            }
                            // controllo i parametri richiesti e creo le righe relative
                            // i parametri vengono distribuiti in tre colonne. nella prima 1, 4, 7, 10, ecc..
                            // nella seconda 2, 5, 8, 11, ecc e nella terza 3, 6, 9, 12,ecc
                            LinkedHashMap parametri = espansioniUscite[i].getUscite()[j].getSelezione_PerReport();
                            Object [] valuesParametri = parametri.values().toArray();
                            String [] parametriInColonna = {"","","",""};// contiene i parametri di ogni colonna, uno per riga
                            int count = 0;// contatore per le tre colonne
                            String nome = "";
                            for (int k = 0;k<valuesParametri.length;k++){
                                nome = valuesParametri[k].toString();
                                // Parameters are dealt round-robin into three columns. With seven
                                // values, column one holds 1, 4 and 7, column two holds 2 and 5,
                                // and column three holds 3 and 6. Each value ends with a newline,
                                // so one value sits on each row. The order follows the map's
                                // insertion order.
                                parametriInColonna[count] = parametriInColonna[count]+nome+"\n";// all'opportuna colonna
                                if (count == 2){
                                    count = 0;
                                }
                                else{
                                    count++;
                                }
                            }
                            dati.setParametri1_PerReport(parametriInColonna[0]);
                            dati.setParametri2_PerReport(parametriInColonna[1]);
                            dati.setParametri3_PerReport(parametriInColonna[2]);
                            usciteConfigurate.add(dati);
                        }
                    }
                }
            }
            return usciteConfigurate;
        
         
         }
}
