package applicazione;
import zaldeNor.datiNumeriTelefonici;

import java.io.Serializable;

/**
 * Serializable: the numbers array is part of the serialized state, and its element type must also
 * be serializable for writing to succeed.
 */
public class GlobalConfiguration implements Serializable{
    
    public datiNumeriTelefonici[] numeriTelefonici;
    
    private Utili utility; 
    
    /**
     * Reads exactly 16 records, so programmazioneLetta must hold at least 16 strings and
     * numeriTelefonici at least 16 non-null entries. utility must be non-null before this runs. A
     * record that is read overwrites every field of its entry. A skipped record leaves its entry
     * as it was.
     */
    public void caricaNumeri(String[] programmazioneLetta){
        
        boolean trovato; 
        
        for (int i = 0; i < 16; i++) {
            String programmazione = programmazioneLetta[i];
            // Line breaks and '#' are removed before the scan and before slicing, so all the
            // offsets below count characters of the stripped string.
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");

            // la programmazione viene letta solo se contiene qualcosa oltre a '0' e ','
            trovato = false;
            // A record is read only if it has a character other than '0' or ','. An empty string
            // never enters the loop, so trovato stays false and the record is skipped.
            for (int indiceCarattere = 0; indiceCarattere < programmazione.length(); indiceCarattere++) {
                if ((programmazione.charAt(indiceCarattere) != '0') && (programmazione.charAt(indiceCarattere) != ',')) {
                    trovato = true;
                    break;
                } else {
                    trovato = false;
                }
            }

            if (trovato) {
                // A record that passes the check must be at least 128 characters after stripping,
                // or the substring calls throw StringIndexOutOfBoundsException. Characters 96-99,
                // 106-107 and 110-119 are not read.
                String numeroTelefonico = programmazione.substring(0, 16);
                // The all-'F' test ignores case, but the replaceAll below removes only uppercase
                // 'F'. It removes every 'F' in the field, not just the trailing padding. For
                // example "3331234567FFFFFF" becomes "3331234567".
                if (numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF")) {
                    numeriTelefonici[i].setNumero("");
                } else {
                    numeroTelefonico = numeroTelefonico.replaceAll("F", "");
                    numeriTelefonici[i].setNumero(numeroTelefonico);
                }
                // trasformo la stringa ricevuta in byte e quindi in testo
                String testo = programmazione.substring(16, 48);
                // Characters 16-47, 32 hex characters, hold the name and are passed to
                // decifraStringa.
                numeriTelefonici[i].setNome(utility.decifraStringa(testo));

                String associazioneAree = programmazione.substring(48, 52); //area di inserimento alle quali associare il numero
                // A 4-hex-digit field is at most 0xFFFF, so it fits in an int. parseInt throws
                // NumberFormatException on any non-hex character, which aborts the rest of the
                // load. toBinaryString drops leading zeros, so the padding below restores all 16
                // positions.
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                // Reversing makes index j read bit j of the 16-bit value. For example "0005" gives
                // "101", padded to "0000000000000101" and reversed to "1010000000000000", so only
                // areas 0 and 2 are set. Skipping the reversal would map bit 15 to index 0.
                associazioneAree = utility.invertiStringa(associazioneAree);
                // Each area mask has 16 slots, one per area. Every slot is assigned explicitly, so
                // a cleared bit always stores false.
                boolean[] areeAssociate = new boolean[16];
                for (int j = 0; j < associazioneAree.length(); j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }

                // The eleven masks at offsets 48-95 share one layout: 4 hex digits each, in the
                // order alarm call/SMS, fault call/SMS, robbery call/SMS, arming call/SMS,
                // disarming call/SMS, and help call/SMS. Each mask gets a fresh array, so no two
                // setters share one.
                numeriTelefonici[i].setAreeChiamataAllarme(areeAssociate);

                associazioneAree = programmazione.substring(52, 56); //area di inserimento alle quali associare il numero
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                areeAssociate = new boolean[16];
                for (int j = 0; j < associazioneAree.length(); j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }

                numeriTelefonici[i].setAreeSMSAllarme(areeAssociate);

                associazioneAree = programmazione.substring(56, 60); //area di inserimento alle quali associare il numero
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                areeAssociate = new boolean[16];
                for (int j = 0; j < associazioneAree.length(); j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }

                numeriTelefonici[i].setAreeChiamataGuasti(areeAssociate);

                associazioneAree = programmazione.substring(60, 64); //area di inserimento alle quali associare il numero
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                areeAssociate = new boolean[16];
                for (int j = 0; j < associazioneAree.length(); j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }

                numeriTelefonici[i].setAreeSMSGuasti(areeAssociate);

                associazioneAree = programmazione.substring(64, 68); //area di inserimento alle quali associare il numero
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                areeAssociate = new boolean[16];
                for (int j = 0; j < associazioneAree.length(); j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }

                numeriTelefonici[i].setAreeChiamataRapina(areeAssociate);

                associazioneAree = programmazione.substring(68, 72); //area di inserimento alle quali associare il numero
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                areeAssociate = new boolean[16];
                for (int j = 0; j < associazioneAree.length(); j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }

                numeriTelefonici[i].setAreeSMSRapina(areeAssociate);

                associazioneAree = programmazione.substring(72, 76); //area di inserimento alle quali associare il numero
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                areeAssociate = new boolean[16];
                for (int j = 0; j < associazioneAree.length(); j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }

                numeriTelefonici[i].setAreeChiamataInserimento(areeAssociate);

                associazioneAree = programmazione.substring(76, 80); //area di inserimento alle quali associare il numero
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                areeAssociate = new boolean[16];
                for (int j = 0; j < associazioneAree.length(); j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }

                numeriTelefonici[i].setAreeSMSInserimento(areeAssociate);

                associazioneAree = programmazione.substring(80, 84); //area di inserimento alle quali associare il numero
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                areeAssociate = new boolean[16];
                for (int j = 0; j < associazioneAree.length(); j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }

                numeriTelefonici[i].setAreeChiamataDisinserimento(areeAssociate);

                associazioneAree = programmazione.substring(84, 88); //area di inserimento alle quali associare il numero
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                areeAssociate = new boolean[16];
                for (int j = 0; j < associazioneAree.length(); j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }

                numeriTelefonici[i].setAreeSMSDisinserimento(areeAssociate);

                associazioneAree = programmazione.substring(88, 92); //area di inserimento alle quali associare il numero
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                areeAssociate = new boolean[16];
                for (int j = 0; j < associazioneAree.length(); j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }

                numeriTelefonici[i].setAreeChiamataSoccorso(areeAssociate);

                associazioneAree = programmazione.substring(92, 96); //area di inserimento alle quali associare il numero
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                areeAssociate = new boolean[16];
                for (int j = 0; j < associazioneAree.length(); j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }

                numeriTelefonici[i].setAreeSMSSoccorso(areeAssociate);

                // Flag bytes are padded but not reversed, unlike the area masks, so charAt(0) is
                // the most significant bit (0x80) and charAt(7) the least (0x01). For example "81"
                // gives "10000001": AvvisiDisinserimento and AvvisiAllarmeContatti are enabled and
                // the rest are disabled.
                String flags = programmazione.substring(100, 102); //lettura S6
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                // The same padding to 8 digits applies to each 2-hex-digit flag byte, so bit
                // positions stay fixed when the high bits are zero. For example "05" becomes "101"
                // and then "00000101".
                flags = utility.padSinistra(flags, 8, '0');
                if (flags.charAt(0) == '1') {
                    numeriTelefonici[i].setAbilitazioneAvvisiDisinserimento(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneAvvisiDisinserimento(false);
                }

                if (flags.charAt(1) == '1') {
                    numeriTelefonici[i].setAbilitazioneAvvisiInserimento(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneAvvisiInserimento(false);
                }

                if (flags.charAt(2) == '1') {
                    numeriTelefonici[i].setAbilitazioneAvvisiMancataRispostaPeriferiche(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneAvvisiMancataRispostaPeriferiche(false);
                }

                if (flags.charAt(3) == '1') {
                    numeriTelefonici[i].setAbilitazioneAvvisiTamperSoftware(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneAvvisiTamperSoftware(false);
                }

                if (flags.charAt(4) == '1') {
                    numeriTelefonici[i].setAbilitazioneAvvisiTamperPeriferiche(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneAvvisiTamperPeriferiche(false);
                }

                if (flags.charAt(5) == '1') {
                    numeriTelefonici[i].setAbilitazioneAvvisiMaskContatti(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneAvvisiMaskContatti(false);
                }

                if (flags.charAt(6) == '1') {
                    numeriTelefonici[i].setAbilitazioneAvvisiTamperContatti(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneAvvisiTamperContatti(false);
                }

                if (flags.charAt(7) == '1') {
                    numeriTelefonici[i].setAbilitazioneAvvisiAllarmeContatti(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneAvvisiAllarmeContatti(false);
                }

                // S7 uses the same MSB-first bit order as S6.
                flags = programmazione.substring(102, 104); //lettura S7
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                if (flags.charAt(0) == '1') {
                    numeriTelefonici[i].setAbilitazioneAvvisiRapina(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneAvvisiRapina(false);
                }

                if (flags.charAt(1) == '1') {
                    numeriTelefonici[i].setAbilitazioneAvvisiMancanzaCollegamentoCentrale(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneAvvisiMancanzaCollegamentoCentrale(false);
                }

                if (flags.charAt(2) == '1') {
                    numeriTelefonici[i].setAbilitazioneAvvisiMancanzaPSTN(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneAvvisiMancanzaPSTN(false);
                }

                if (flags.charAt(3) == '1') {
                    numeriTelefonici[i].setAbilitazioneAvvisiMancanzaGSM(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneAvvisiMancanzaGSM(false);
                }

                if (flags.charAt(4) == '1') {
                    numeriTelefonici[i].setAbilitazioneAvvisiGuastoFusibili(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneAvvisiGuastoFusibili(false);
                }

                if (flags.charAt(5) == '1') {
                    numeriTelefonici[i].setAbilitazioneAvvisiGuastoBatteria(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneAvvisiGuastoBatteria(false);
                }

                if (flags.charAt(6) == '1') {
                    numeriTelefonici[i].setAbilitazioneAvvisiGuastoRete(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneAvvisiGuastoRete(false);
                }

                if (flags.charAt(7) == '1') {
                    numeriTelefonici[i].setAbilitazioneAvvisiSoccorso(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneAvvisiSoccorso(false);
                }

                // In S8, bits 7 and 6 enable SMS and call on loss of carriers. Bit 5 enables
                // telegestione.
                flags = programmazione.substring(104, 106); //lettura S8
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                if (flags.charAt(0) == '1') {
                    numeriTelefonici[i].setAbilitazioneSMSMancanzaVettori(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneSMSMancanzaVettori(false);
                }

                if (flags.charAt(1) == '1') {
                    numeriTelefonici[i].setAbilitazioneChiamataMancanzaVettori(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneChiamataMancanzaVettori(false);
                }

                // Abilitazione a Telegestione centrale
                if (flags.charAt(2) == '1') {
                    numeriTelefonici[i].setAbilitazioneTelegestione(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneTelegestione(false);
                }

                if (flags.charAt(3) == '1') {
                    numeriTelefonici[i].setAbilitazioneSMSCreditoBasso(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneSMSCreditoBasso(false);
                }

                if (flags.charAt(4) == '1') {
                    numeriTelefonici[i].setAbilitazioneUscitaDaSquillo(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneUscitaDaSquillo(false);
                }

                if (flags.charAt(5) == '1') {
                    numeriTelefonici[i].setAbilitazioneSMSCreditoDaSquillo(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneSMSCreditoDaSquillo(false);
                }

                if (flags.charAt(6) == '1') {
                    numeriTelefonici[i].setAbilitazioneRichiamataDaSquillo(true);
                } else {
                    numeriTelefonici[i].setAbilitazioneRichiamataDaSquillo(false);
                }

                // The lowest bit of S8 sets the entry's status, not an SMS or call enable.
                if (flags.charAt(7) == '1') {
                    numeriTelefonici[i].setStatus(true);
                } else {
                    numeriTelefonici[i].setStatus(false);
                }

                flags = programmazione.substring(108, 110); //lettura S9
                // Two hex digits give the linked output number, from 0 to 255. It is stored as
                // read, with no padding or bit mapping.
                numeriTelefonici[i].setNumeroUscitaCollegata(Integer.parseInt(flags, 16));

                // The time-band arming and disarming masks at 120-127 use the same decoding as the
                // other area masks.
                associazioneAree = programmazione.substring(120, 124); //Aree Inserimento Fascia
                // Prints the raw 4-hex-digit field before it is parsed. The disinserimento field
                // below uses the same label.
                System.out.println("Are Ins Esa: " + associazioneAree);
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                areeAssociate = new boolean[16];
                for (int j = 0; j < associazioneAree.length(); j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }

                numeriTelefonici[i].setAreeInsFascia(areeAssociate);

                associazioneAree = programmazione.substring(124, 128); //Aree Disinserimento Fascia
                System.out.println("Are Ins Esa: " + associazioneAree);
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                areeAssociate = new boolean[16];
                for (int j = 0; j < associazioneAree.length(); j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }

                numeriTelefonici[i].setAreeDisFascia(areeAssociate);
            }
        }
    }
}
