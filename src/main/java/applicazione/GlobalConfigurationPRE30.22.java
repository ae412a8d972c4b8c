package applicazione;
import zaldeNor.datiGestioneCredito;
import java.io.Serializable;
import java.util.Calendar;

public class GlobalConfigurationPRE30 implements Serializable {
    public datiGestioneCredito gestioneCredito;
    private Utili utility;
 	public void caricaGestioneCredito(String[] programmazioneLetta)
	{
		String programmazione=programmazioneLetta[0];
		// CR, LF and '#' are stripped first so that every later offset counts payload characters
		// only.
		programmazione=programmazione.replace("\r", "");
		programmazione=programmazione.replace("\n", "");
		programmazione=programmazione.replace("#", "");
		// Only the text before the first comma is kept. A line with no comma makes indexOf return
		// -1, and substring then throws.
		programmazione=programmazione.substring(0,programmazione.indexOf(','));
		System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER GEST CREDITO "+programmazione);
		boolean contieneValori=false;
		// A field made only of '0' characters (or empty) counts as "no values" and leaves
		// gestioneCredito untouched.
		for(int jj=0; jj<programmazione.length();jj++)
		{
			if(programmazione.charAt(jj)!='0' && programmazione.charAt(jj)!=',')
			{
				contieneValori=true;
				break;
			}
			else
				contieneValori=false;
		}
		if(contieneValori)
		{
			String flags=programmazione.substring(0,2);
			flags=Integer.toBinaryString(Integer.parseInt(flags,16));
			// Index 0 is the most significant bit, so charAt(2) is bit 5 and charAt(6) is bit 1.
			// "2C" gives 00101100: bits 5, 3 and 2 are set and bit 1 is clear.
			flags=utility.padSinistra(flags,8,'0');
			if(flags.charAt(2)=='1')
				gestioneCredito.setSimAbbonamento(true);
			else
				gestioneCredito.setSimAbbonamento(false);
			if(flags.charAt(4)=='1')
				gestioneCredito.setControlloScadenzaSim(true);
			else
				gestioneCredito.setControlloScadenzaSim(false);
			if(flags.charAt(5)=='1')
				gestioneCredito.setCreditoDopoAllarme(true);
			else
				gestioneCredito.setCreditoDopoAllarme(false);
			if(flags.charAt(6)=='1')
				gestioneCredito.setControlloCredito(true);
			else
				gestioneCredito.setControlloCredito(false);
			flags=programmazione.substring(2,4);
			flags=Integer.toBinaryString(Integer.parseInt(flags,16));
			flags=utility.padSinistra(flags,8, '0');
			// Only the low nibble is used, so the threshold is 0..15. "3A" gives 10.
			int soglia=Integer.parseInt(flags.substring(4,8),2);
			gestioneCredito.setSogliaCredito(soglia);
			String scadenza=programmazione.substring(4,8);//scadenza sim
			scadenza=Integer.toBinaryString(Integer.parseInt(scadenza,16));
                        // The 16 bits hold a 5-bit day, a 4-bit month and a 6-bit year, and the
                        // last bit is ignored. "7B30" gives day 15, month 6 and year 2000+24.
                        scadenza=utility.padSinistra(scadenza,16,'0');
			String giorno=scadenza.substring(0,5);
			String mese=scadenza.substring(5,9);
			String anno=scadenza.substring(9,15);
			int giornoInt=Integer.parseInt(giorno,2);
			int meseInt=Integer.parseInt(mese,2);
			int annoInt=Integer.parseInt(anno,2);
			// Calendar months are 0-based. A month field of 0 becomes -1, which the default
			// lenient Calendar rolls back into the previous year.
			meseInt--;
			annoInt=annoInt+2000;
			System.out.println("Scadenza: "+scadenza+"\ngiorno "+giornoInt+"\nmese: "+meseInt+"\nanno: "+annoInt);
			Calendar data=Calendar.getInstance();
			// Only the date fields change. The time of day stays as returned by getInstance.
			data.set(annoInt,meseInt,giornoInt);
			gestioneCredito.setDataScadenzaSim(data);
			gestioneCredito.setInviaData(false);
			programmazione=programmazioneLetta[1];
			programmazione=programmazione.replace("\r", "");
			programmazione=programmazione.replace("\n", "");
			programmazione=programmazione.replace("#", "");
			String configurazioneTim=programmazione.substring(0,64);
                        String configurazioneVodafone=programmazione.substring(64,128);
			programmazione=programmazioneLetta[2];
			programmazione=programmazione.replace("\r", "");
			programmazione=programmazione.replace("\n", "");
			programmazione=programmazione.replace("#", "");
			String configurazioneWind=programmazione.substring(0,64);
			String configurazioneAltro=programmazione.substring(64,128);
			int posizioneCifre=Integer.parseInt(configurazioneTim.substring(0,2),16);
                        gestioneCredito.setPosizioneCifreTim(posizioneCifre);
                        String tipoRichiesta=configurazioneTim.substring(2,4);
                        String result = "";
                        // The second byte is an ASCII code, compared case-insensitively. "43"
                        // ('C') maps to 0, "53" ('S') maps to 1, and anything else maps to 2.
                        int valoreAsciiDaChar = Integer.parseInt(tipoRichiesta, 16);
                        result = new Character((char) valoreAsciiDaChar).toString(); 
			if(result.equalsIgnoreCase("C"))
                            gestioneCredito.setTipoRichiestaTim(0);
			else if(result.equalsIgnoreCase("S"))
                            gestioneCredito.setTipoRichiestaTim(1);
			else
                            gestioneCredito.setTipoRichiestaTim(2);
                        // Only the single hex digit at index 5 is read, so the range is 0..15 and
                        // index 4 is skipped.
                        int validita=Integer.parseInt(configurazioneTim.substring(5,6),16);
                        gestioneCredito.setPeriodoValiditaTim(validita);
			String numeroTelefonico=configurazioneTim.substring(6,22);
			System.out.println("NUMERO TELEFONICO TIM"+numeroTelefonico);
			// Sixteen F nibbles mean no number is set. Otherwise F is padding, A becomes '*' and B
			// becomes '#', so "A123BFFFFFFFFFFF" becomes "*123#".
			if(numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF"))
			{
                            gestioneCredito.setNumeroDaContattareTim("");
			}
			else
			{
			    numeroTelefonico=numeroTelefonico.replaceAll("F","");
			    numeroTelefonico=numeroTelefonico.replaceAll("A","*");
			    numeroTelefonico=numeroTelefonico.replaceAll("B","#");
			    gestioneCredito.setNumeroDaContattareTim(numeroTelefonico);
			}
			// Characters 22..53 hold the SMS text. Characters 54..63 of each block are not read.
			String testo=configurazioneTim.substring(22,54);
			gestioneCredito.setTestoSmsTim(utility.decifraStringaSMS(testo));
			posizioneCifre=Integer.parseInt(configurazioneVodafone.substring(0,2),16);
                        gestioneCredito.setPosizioneCifreVodafone(posizioneCifre);
                        tipoRichiesta=configurazioneVodafone.substring(2,4);
                        result = "";
                        valoreAsciiDaChar = Integer.parseInt(tipoRichiesta, 16);
                        result = new Character((char) valoreAsciiDaChar).toString(); 
			if(result.equalsIgnoreCase("C"))
                            gestioneCredito.setTipoRichiestaVodafone(0);
			else if(result.equalsIgnoreCase("S"))
                            gestioneCredito.setTipoRichiestaVodafone(1);
			else
                            gestioneCredito.setTipoRichiestaVodafone(2);
                        validita=Integer.parseInt(configurazioneVodafone.substring(5,6),16);
                        gestioneCredito.setPeriodoValiditaVodafone(validita);
			numeroTelefonico=configurazioneVodafone.substring(6,22);
			System.out.println("NUMERO TELEFONICO VODAFONE"+numeroTelefonico);
			if(numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF"))
			{
                            gestioneCredito.setNumeroDaContattareVodafone("");
			}
			else
			{
			    numeroTelefonico=numeroTelefonico.replaceAll("F","");
			    numeroTelefonico=numeroTelefonico.replaceAll("A","*");
			    numeroTelefonico=numeroTelefonico.replaceAll("B","#");
			    gestioneCredito.setNumeroDaContattareVodafone(numeroTelefonico);
			}
			testo=configurazioneVodafone.substring(22,54);
			gestioneCredito.setTestoSmsVodafone(utility.decifraStringaSMS(testo));
			posizioneCifre=Integer.parseInt(configurazioneWind.substring(0,2),16);
                        gestioneCredito.setPosizioneCifreWind(posizioneCifre);
                        tipoRichiesta=configurazioneWind.substring(2,4);
                        result = "";
                        valoreAsciiDaChar = Integer.parseInt(tipoRichiesta, 16);
                        result = new Character((char) valoreAsciiDaChar).toString(); 
			if(result.equalsIgnoreCase("C"))
                            gestioneCredito.setTipoRichiestaWind(0);
			else if(result.equalsIgnoreCase("S"))
                            gestioneCredito.setTipoRichiestaWind(1);
			else
                            gestioneCredito.setTipoRichiestaWind(2);
			validita=Integer.parseInt(configurazioneWind.substring(5,6),16);
                        gestioneCredito.setPeriodoValiditaWind(validita);
			numeroTelefonico=configurazioneWind.substring(6,22);
			System.out.println("NUMERO TELEFONICO WIND "+numeroTelefonico);
			if(numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF"))
			{
                            gestioneCredito.setNumeroDaContattareWind("");
			}
			else
			{
			    numeroTelefonico=numeroTelefonico.replaceAll("F","");
			    numeroTelefonico=numeroTelefonico.replaceAll("A","*");
			    numeroTelefonico=numeroTelefonico.replaceAll("B","#");
			    gestioneCredito.setNumeroDaContattareWind(numeroTelefonico);
			}
			testo=configurazioneWind.substring(22,54);
			gestioneCredito.setTestoSmsWind(utility.decifraStringaSMS(testo));
			posizioneCifre=Integer.parseInt(configurazioneAltro.substring(0,2),16);
                        gestioneCredito.setPosizioneCifreAltro(posizioneCifre);
                        tipoRichiesta=configurazioneAltro.substring(2,4);
                        result = "";
                        valoreAsciiDaChar = Integer.parseInt(tipoRichiesta, 16);
                        result = new Character((char) valoreAsciiDaChar).toString(); 
			if(result.equalsIgnoreCase("C"))
                            gestioneCredito.setTipoRichiestaAltro(0);
			else if(result.equalsIgnoreCase("S"))
                            gestioneCredito.setTipoRichiestaAltro(1);
			else
                            gestioneCredito.setTipoRichiestaAltro(2);
                        validita=Integer.parseInt(configurazioneAltro.substring(5,6),16);
                        gestioneCredito.setPeriodoValiditaAltro(validita);
			numeroTelefonico=configurazioneAltro.substring(6,22);
			System.out.println("NUMERO TELEFONICO ALTRO"+numeroTelefonico);
			if(numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF"))
			{
                            gestioneCredito.setNumeroDaContattareAltro("");
			}
			else
			{
			    numeroTelefonico=numeroTelefonico.replaceAll("F","");
			    numeroTelefonico=numeroTelefonico.replaceAll("A","*");
			    numeroTelefonico=numeroTelefonico.replaceAll("B","#");
			    gestioneCredito.setNumeroDaContattareAltro(numeroTelefonico);
			}
			testo=configurazioneAltro.substring(22,54);
			gestioneCredito.setTestoSmsAltro(utility.decifraStringaSMS(testo));
		}
	}
}
