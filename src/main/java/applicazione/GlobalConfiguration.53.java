package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniRadio;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiGruppiRitardo;
import zaldeNor.datiIngresso;
import zaldeNor.datiIngressoRadio;
import zaldeNor.datiKappaNet;
import zaldeNor.datiTelecomando;
import zaldeNor.datiTimer;
import zaldeNor.datiUscita;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * Holds the whole configuration (centrale, areas, delay groups, input, radio, output and timer
 * expansions, KappaNet) and builds from it both the command strings and the report collections.
 * The report methods set report fields on the stored objects.
 */
public class GlobalConfiguration implements Serializable 
{
    private LinkedHashMap tipoUsciteDaFile;  
    private LinkedHashMap tipoFunzIngressiDaFile;  
    private LinkedHashMap tipoLetturaIngressiDaFile;  
    private String [] parole;
    private int numeroAreeConfigurabili;
    private int numeroEspansioniIngressiConfigurabili;
    private int numeroEspansioniRadioConfigurabili;
    private int numeroEspansioniUsciteConfigurabili;
    private int numeroEspansioniIngressiMassimi;
    private int numeroEspansioniUsciteMassimi;
    public datiCentrale centrale; 
    public datiAree [] aree;
    public datiGruppiRitardo [] gruppiDiRitardo;
    public datiEspansioniIngressi [] espansioniIngressi;
    public datiEspansioniRadio [] espansioniRadio;
    public datiEspansioniUscite [] espansioniUscite;
    public datiTimer [] espansioniTimer;
    public datiKappaNet KappaNet;
    private Utili utility;

    /**
     * Returns one name string per timer expansion, in array order. A null element throws
     * NullPointerException.
     */
    public String[] programmaNomiTimer()
    {
        String comando[] = new String[espansioniTimer.length];
        for (int i=0;i<espansioniTimer.length;i++)
        {
           String nome = espansioniTimer[i].getNomeEspansione();
           // Names are padded to 16 before convertiStringa and then padded with '0' to 32, the
           // same steps used for the KappaNet name.
           nome = utility.padStringa(nome,16);
           nome = utility.convertiStringa(nome);
           nome = utility.padDestra(nome,32,'0');
           comando[i] = nome;
        }
        return comando;
    }

    /**
     * Layout: "0000", the status flag byte, "00", the DHCP flag byte, "00". Each flag byte goes
     * through padSinistra to 8, convertiMask, and padSinistra to 2.
     */
    public String programmaKappaNet()
   {
        String comando = "";
        comando = comando + "0000"; 
        String flags = "";
        // Enabled sets the lowest of the eight binary digits and disabled sets the highest, so the
        // two are not simply zero and one.
        if (KappaNet.getStatus())
        {
            flags = "00000001";
        }
        else 
        {
            flags = "10000000";
        }
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags);
        flags = utility.padSinistra(flags, 2, '0');
        comando = comando + flags;
        comando = comando + "00"; 
        // DHCP is carried only in the last of the eight binary digits; the other seven are always
        // zero.
        flags = "0000000"; 
        if (KappaNet.getDHCPAbilitato())
        {
            flags = flags + "1";
        }
        else 
        {
            flags = flags + "0";
        }
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags; 
        flags = "00";
        comando = comando + flags; 
        
        return comando;
   }

    /**
     * Builds the network block in a fixed order: IP, subnet, gateway and DNS (four parts each),
     * then the port as two groups of eight bits, then eight '0' characters. Every part goes
     * through the same binary, pad, convertiMask and pad steps.
     */
    public String programmaAvanzateKappaNet()
   {
        String comando = "";

        // IP
        String flags = "";
        flags = KappaNet.getIP1();
        // Each address part is a decimal string turned into binary digits. For example, "192"
        // gives "11000000", while "10" gives only "1010", which is why it is padded to 8. Empty or
        // non-numeric text throws NumberFormatException. A negative value gives 32 digits and a
        // value above 255 gives more than 8.
        flags = Integer.toBinaryString(Integer.parseInt(flags,10));
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;
        
        flags = KappaNet.getIP2();
        flags = Integer.toBinaryString(Integer.parseInt(flags,10));
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;
        
        flags = KappaNet.getIP3();
        flags = Integer.toBinaryString(Integer.parseInt(flags,10));
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;
        
        flags = KappaNet.getIP4();
        flags = Integer.toBinaryString(Integer.parseInt(flags,10));
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;

        //sottorete
        flags = KappaNet.getSubnet1();
        flags = Integer.toBinaryString(Integer.parseInt(flags,10));
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;

        flags = KappaNet.getSubnet2();
        flags = Integer.toBinaryString(Integer.parseInt(flags,10));
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;

        flags = KappaNet.getSubnet3();
        flags = Integer.toBinaryString(Integer.parseInt(flags,10));
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;

        flags = KappaNet.getSubnet4();
        flags = Integer.toBinaryString(Integer.parseInt(flags,10));
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;

        //gateway
        
        flags = KappaNet.getGateway1();
        flags = Integer.toBinaryString(Integer.parseInt(flags,10));
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;

        flags = KappaNet.getGateway2();
        flags = Integer.toBinaryString(Integer.parseInt(flags,10));
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;

        flags = KappaNet.getGateway3();
        flags = Integer.toBinaryString(Integer.parseInt(flags,10));
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;

        flags = KappaNet.getGateway4();
        flags = Integer.toBinaryString(Integer.parseInt(flags,10));
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;

        //dns
        
        flags = KappaNet.getDNS1();
        flags = Integer.toBinaryString(Integer.parseInt(flags,10));
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;
        
        flags = KappaNet.getDNS2();
        flags = Integer.toBinaryString(Integer.parseInt(flags,10));
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;
        
        flags = KappaNet.getDNS3();
        flags = Integer.toBinaryString(Integer.parseInt(flags,10));
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;
        
        flags = KappaNet.getDNS4();
        flags = Integer.toBinaryString(Integer.parseInt(flags,10));
        flags = utility.padSinistra(flags, 8, '0');
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;

        // porta
        String porta = "";
        porta = KappaNet.getPorta();
        // The port must be decimal digits, or Integer.parseInt throws NumberFormatException. The
        // two substrings below expect exactly 16 binary digits.
        porta = Integer.toBinaryString(Integer.parseInt(porta)); 
        porta = utility.padSinistra(porta, 16, '0');
        
        
        // The first eight characters are sent before the last eight. For example, 8080 gives
        // "1111110010000" (13 digits), which is padded to 16 and then split into two groups of
        // eight.
        flags = porta.substring(0, 8);
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;
        
        flags = porta.substring(8,16);
        flags = utility.convertiMask(flags); 
        flags = utility.padSinistra(flags, 2, '0'); 
        comando = comando + flags;

        comando = comando + "00000000";
       
        return comando;
   }

    public String programmaNomeKappaNet()
    {
        String Nome = "";
        Nome = KappaNet.getNomeNet();
        // Same steps and lengths as the timer names in programmaNomiTimer.
        Nome = utility.padStringa(Nome,16);
        Nome = utility.convertiStringa(Nome);
        Nome = utility.padDestra(Nome,32,'0');



        return Nome;
    }

    public int getNumeroEspansioniIngressiMassimi ()
    {
        return numeroEspansioniIngressiMassimi;
    }

    public int  getNumeroEspansioniUsciteMassimi()
    {
        return numeroEspansioniUsciteMassimi;
    }

    /**
     * Returns the field itself, so changes by the caller show up here.
     */
    public String[] getParole()
    {
        return parole;
    }

    public LinkedHashMap getTipoUsciteLetteDaFile()
    {
        return tipoUsciteDaFile;
    }
    public void setTipoUsciteLetteDaFile(LinkedHashMap tipo) 
    {
        tipoUsciteDaFile = tipo;
    }

    public LinkedHashMap getTipoIngressiLettiDaFile()
    {
        return tipoFunzIngressiDaFile;
    }
    public void setTipoFunzIngressiLettiDaFile(LinkedHashMap tipo) 
    {
        tipoFunzIngressiDaFile = tipo;
    }
    
    public LinkedHashMap getTipoLetturaIngressiLettiDaFile()
    {
        return tipoLetturaIngressiDaFile;
    }
    public void setTipoLetturaIngressiLettiDaFile(LinkedHashMap tipo) 
    {
        tipoLetturaIngressiDaFile = tipo;
    }
    
    
    public Collection getAreeList()
    {
        Collection areeConfigurate = new ArrayList();
        datiAree areaConfigurata;
        // The bound is numeroAreeConfigurabili, not aree.length, so aree must hold at least that
        // many entries.
        for (int i = 0; i<numeroAreeConfigurabili;i++)
        {
            areaConfigurata = new datiAree();
            if (aree[i].getStatus())
            {
                // The stored area itself is added and changed here, so the report name stays set
                // on the configuration.
                areaConfigurata = aree[i];
                areaConfigurata.setNomeCentrale_PerReport(centrale.getName());
                areeConfigurate.add(areaConfigurata);
            }
            
        }
        return areeConfigurate;
    }
    
    public Collection getGruppiRitardoList ()
    {
        Collection gruppiConfigurati = new ArrayList();
        // Uses the area count as the group count, so gruppiDiRitardo must be at least as long.
        // Every group is listed, named from 1 ("Gruppo 1" for index 0), and the stored objects are
        // changed.
        for (int i = 0; i<numeroAreeConfigurabili;i++)
        {
            gruppiDiRitardo[i].setNomeGruppo_PerReport("Gruppo " + (i+1));
            gruppiDiRitardo[i].setRitardoIngresso_report(gruppiDiRitardo[i].getRitardoIngresso());
            gruppiDiRitardo[i].setRitardoUscita_PerReport(gruppiDiRitardo[i].getRitardoUscita());
            gruppiConfigurati.add(gruppiDiRitardo[i]);
        }
        return gruppiConfigurati;
    }
    
    public Collection getIngressiList ()
    {
        Collection ingressiConfigurati = new ArrayList();
        for (int i = 0; i<numeroEspansioniIngressiConfigurabili;i++)
        {
            if (espansioniIngressi[i].getStatus())
            {
                String nomeEspansione = espansioniIngressi[i].getNomeEspansione();
                for (int j = 0; j<espansioniIngressi[i].getIngressi().length;j++)
                {
                    if (espansioniIngressi[i].getIngressi()[j].getStato())
                    {
                        boolean [] areeAssociate = espansioniIngressi[i].getIngressi()[j].getAreeAssociate();
                        datiIngresso[] dati = new datiIngresso[areeAssociate.length];
                        for (int k=0; k<areeAssociate.length;k++)
                        {
                            dati[k] = new datiIngresso();                           
                        }
                        // An input appears once for each area it is associated with, and not at
                        // all when it has none. Index k also selects the area name, so the
                        // association array must not be longer than aree.
                        for (int k=0; k<areeAssociate.length;k++)
                        {
                            if (areeAssociate[k] == true)
                            {
                                String nome = aree[k].getNomeArea(); 
                                // Each area's entry comes from its own copiaDatiIngresso call,
                                // because the area name, area index and expansion name set next
                                // differ per entry.
                                dati[k] = espansioniIngressi[i].getIngressi()[j].copiaDatiIngresso();
                                dati[k].setNomeAree_report(nome);
                                dati[k].setProgressivoAree_report(k);
                                dati[k].setNomeEspansioneAppartenenza(nomeEspansione);
                                ingressiConfigurati.add(dati[k]);
                            }
                        }                        
                    }
                }
            }
        }
        return ingressiConfigurati;
    }
    
    public Collection getIngressiRadioList ()
    {
        Collection ingressiConfigurati = new ArrayList();
        // Always reads six radio expansions, whatever numeroEspansioniRadioConfigurabili says, so
        // espansioniRadio needs at least six entries.
        for (int i = 0; i<6;i++)
        {
            if (espansioniRadio[i].getStatus())
            {
                String nomeEspansione = espansioniRadio[i].getNomeEspansione();
                for (int j = 0; j<espansioniRadio[i].getIngressi().length;j++)
                {
                    if (espansioniRadio[i].getIngressi()[j].getStato())
                    {
                        boolean [] areeAssociate = espansioniRadio[i].getIngressi()[j].getAreeAssociate();
                        datiIngressoRadio[] dati = new datiIngressoRadio[areeAssociate.length];
                        for (int k=0; k<areeAssociate.length;k++)
                        {
                            dati[k] = new datiIngressoRadio();                           
                        }
                        for (int k=0; k<areeAssociate.length;k++)
                        {
                            if (areeAssociate[k] == true)
                            {
                                String nome = aree[k].getNomeArea(); 
                                // Same as for wired inputs: one entry per associated area, each
                                // from its own copiaDatiIngresso call.
                                dati[k] = espansioniRadio[i].getIngressi()[j].copiaDatiIngresso();
                                dati[k].setNomeAree_report(nome);
                                dati[k].setProgressivoAree_report(k);
                                dati[k].setNomeEspansioneAppartenenza(nomeEspansione);
                                ingressiConfigurati.add(dati[k]);
                            }
                        }                        
                    }
                }
            }
        }
        return ingressiConfigurati;
    }

    public Collection getTelecomandiList() 
    {
        Collection TelecomandiConfigurati = new ArrayList();
        for (int i = 0; i<numeroEspansioniRadioConfigurabili;i++)
        {
            if (espansioniRadio[i].getStatus())
            {
                String nomeEspansione = espansioniRadio[i].getNomeEspansione();
                // Reads eight remotes per active radio expansion, so telecomandi must hold at
                // least eight.
                for (int j = 0; j<8;j++)
                {
                    if (espansioniRadio[i].telecomandi[j].getAcquisito())
                    {
                        datiTelecomando dati = new datiTelecomando();
                        // The stored remote itself is changed and added, so the report fields stay
                        // on the configuration.
                        dati = espansioniRadio[i].telecomandi[j];
                        dati.setEspansioneAppartenenza(nomeEspansione);
                        //il testo per le aree perimetrali associate viene portato in riga
                        boolean [] areePerimetraliAssociate = espansioniRadio[i].telecomandi[j].getAreePerimetraliAssociate();
                        String nomiInRiga = "";
                        String nome = "";
                        int jj = 0;
                        // Names are joined on one line with ten spaces between them. jj counts the
                        // names already added, so the first name has no leading spaces.
                        for (int k=0; k<areePerimetraliAssociate.length;k++)
                        {
                            if (areePerimetraliAssociate[k] == true)
                            {
                                nome = aree[k].getNomeArea();
                                if (jj > 0)
                                {
                                    nomiInRiga = nomiInRiga + "          "+ nome;
                                }
                                else if (jj == 0)
                                {
                                    nomiInRiga = nomiInRiga + nome;
                                }
                                jj ++;
                            }
                        }
                       dati.setAreePerimetraliAssociateRigha_report(nomiInRiga);
                       //il testo per le aree volumetriche associate viene portato in riga
                       boolean [] areeVolumetricheAssociate = espansioniRadio[i].telecomandi[j].getAreeVolumetricheAssociate();
                        // Same joining for the volumetric areas, with the counter reset.
                        nomiInRiga = "";
                        nome = "";
                        jj = 0;
                        for (int k=0; k<areeVolumetricheAssociate.length;k++)
                        {
                            if (areeVolumetricheAssociate[k] == true)
                            {
                                nome = aree[k].getNomeArea();
                                if (jj > 0)
                                {
                                    nomiInRiga = nomiInRiga + "          " + nome;
                                }
                                else if (jj == 0)
                                {
                                    nomiInRiga = nomiInRiga + nome;
                                }
                                jj ++;
                            }
                        }
                        dati.setAreeVolumetricheAssociateRigha_report(nomiInRiga);
                        String [] uscite = espansioniRadio[i].telecomandi[j].getListaUsciteConfigurate();
                        String [] numeriUscite = espansioniRadio[i].telecomandi[j].getNumeriUsciteConfigurate();
                        if (espansioniRadio[i].telecomandi[j].getPabilitato())
                        {
                            int n = espansioniRadio[i].telecomandi[j].getNumeroUscitaPulsanteP();
                            int cont = 0;
                            // An output number of -1 leaves the report name for button P unset.
                            if (n!=-1)
                            {
                                boolean trovato = false;
                                for (int ii = 0; ii<numeriUscite.length; ii++)
                                {
                                    if (!trovato)
                                    {
                                        if (numeriUscite[ii].equalsIgnoreCase(Integer.toString(n)))
                                        {
                                            trovato = true;
                                        }
                                        else
                                        {
                                            cont++;
                                        }
                                    }
                                }
                                // cont ends as the index of n in numeriUscite, which is read in
                                // step with uscite. For example, numeriUscite {"3","5","7"} with n
                                // = 5 gives cont 1 and the name uscite[1]. If n is not in the
                                // list, cont ends equal to numeriUscite.length.
                                dati.setNomeUscitaP_report(uscite[cont]);
                            }
                        }    
                        if (espansioniRadio[i].telecomandi[j].getCampanelloAbilitato())
                        {
                            int n = espansioniRadio[i].telecomandi[j].getNumeroUscitaPulsanteCampanello();
                            int cont = 0;
                            if (n!=-1)
                            {
                                boolean trovato = false;
                                for (int ii = 0; ii<numeriUscite.length; ii++)
                                {
                                    if (!trovato)
                                    {
                                        if (numeriUscite[ii].equalsIgnoreCase(Integer.toString(n)))
                                        {
                                            trovato = true;
                                        }
                                        else
                                        {
                                            cont++;
                                        }
                                    }
                                }
                                // Same lookup as for button P, using the bell button's output
                                // number; -1 leaves the name unset.
                                dati.setNomeUscitaCampanello_report(uscite[cont]);
                            }
                        }                                               
                        TelecomandiConfigurati.add(dati);
                    }
                }
            }
        }
        return TelecomandiConfigurati;
    }
    
    public Collection getUsciteList ()
    {
        Collection usciteConfigurate = new ArrayList();
        for (int i = 0; i<numeroEspansioniUsciteConfigurabili;i++)
        {
            if (espansioniUscite[i].getStatus())
            {
                String nomeEspansione = espansioniUscite[i].getNomeEspansione();
                for (int j = 0; j<espansioniUscite[i].getUscite().length;j++)
                {
                    if (espansioniUscite[i].getUscite()[j].getStato())
                    {
                        datiUscita dati = new datiUscita();
                        // The stored output itself is changed and added, so the report fields stay
                        // on the configuration.
                        dati = espansioniUscite[i].getUscite()[j];
                        dati.setEspansioneAppartenenza(nomeEspansione);
                        //il testo per le aree associate viene portato in riga
                        boolean [] areeAssociate = espansioniUscite[i].getUscite()[j].getAreeAssociate();
                        // An empty association array leaves tutte true, so it is reported as all
                        // areas.
                        boolean tutte = true;
                        for (int k=0; k<areeAssociate.length;k++)
                        {
                            if (!areeAssociate[k])
                            {
                                tutte = false;
                                break;
                            }
                        }
                        if (tutte)
                        {
                            dati.setTutteAreeAssociate_report(true);
                        }
                        else
                        {
                            dati.setTutteAreeAssociate_report(false);
                            String nomiInRiga = "";
                            String nome = "";
                            for (int k=0; k<areeAssociate.length;k++)
                            {
                                if (areeAssociate[k] == true)
                                {
                                    nome = aree[k].getNomeArea();
                                    if (k > 0)
                                    {
                                        nomiInRiga = nomiInRiga + "          "+ nome;
                                    }
                                    else if (k == 0)
                                    {
                                        nomiInRiga = nomiInRiga + nome;
                                    }
                                }
                            }
                            dati.setAreeAssociateRigha_report(nomiInRiga);
                        }
                        // il testo per i gruppi associati viene portato in riga
                        boolean [] gruppiAssociati = espansioniUscite[i].getUscite()[j].getGruppiAssociati();
                        // An empty group array leaves tutti true, so it is reported as all groups.
                        boolean tutti = true;
                        for (int k=0; k<gruppiAssociati.length;k++)
                        {
                            if (!gruppiAssociati[k])
                            {
                                tutti = false;
                                break;
                            }
                        }
                        if (tutti)
                        {
                            dati.setTuttiGruppiAssociati_report(true);
                        }
                        else
                        {
                            dati.setTuttiGruppiAssociati_report(false);
                            String gruppiInRiga = "";
                            String nome = "";
                            for (int k=0; k<gruppiAssociati.length;k++)
                            {
                                if (gruppiAssociati[k] == true)
                                {
                                    if (k > 0)
                                    {
                                        // Group labels are numbered from 1, matching the names
                                        // given in getGruppiRitardoList.
                                        gruppiInRiga = gruppiInRiga + "          Gruppo " + (k+1);
                                    }
                                    else if (k == 0)
                                    {
                                        gruppiInRiga = gruppiInRiga + "Gruppo 1";
                                    }
                                }
                            }
                            dati.setGruppiAssociatiRiga_report(gruppiInRiga);
                        }
                        LinkedHashMap parametri = espansioniUscite[i].getUscite()[j].getSelezione_PerReport();
                        Object [] valuesParametri = parametri.values().toArray();
                        String [] parametriInColonna = {"","","",""};
                        int count = 0;
                        String nome = "";
                        // Map values are dealt in insertion order across three columns, each
                        // followed by a newline. With values a, b, c, d, e, the columns get
                        // "a\nd\n", "b\ne\n" and "c\n".
                        for (int k = 0; k<valuesParametri.length;k++)
                        {
                            nome = valuesParametri[k].toString();
                            parametriInColonna[count] = parametriInColonna[count] + nome + "\n";
                            if (count == 2)
                            {
                                count = 0;
                            }
                            else
                            {
                                count ++;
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
