package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiFestivitue0;
import zaldeNor.datiPrefestivitue0;
import zaldeNor.datiUtente;

import java.io.Serializable;

/**
 * Serializable configuration snapshot whose methods turn each section into per-entry command
 * strings. The utility field is not transient, so serialization only succeeds if Utili is
 * Serializable too.
 */
public class GlobalConfiguration implements Serializable {

	public datiCentrale centrale;
	public datiAree[] aree; // 16 aree
	public datiUtente[] utentiTastiera;
	public datiFestivitue0 Feste; // 16 Giorni Festivi
	public datiPrefestivitue0 PreFeste; // 8 Giorni PreFestivi
	private Utili utility;
	
	/**
	 * One entry per keypad user, in utentiTastiera order. Each name is fitted to 16 characters
	 * before conversion and the result is padded to 32.
	 */
	public String [] programmaNomiUtentiTastiera() {
		String [] comando = new String[utentiTastiera.length];
		for (int i=0;i<utentiTastiera.length;i++) {
			String testo = utentiTastiera[i].getUsername();
			testo = utility.padStringa(testo, 16);
			System.out.println("TESTO PADDATO CON SPAZI: +++"+testo+"+++");
			testo = utility.convertiStringa(testo);
			testo = utility.padDestra(testo, 32, '0');
			System.out.println("TESTO FINALE: +++"+testo+"+++");
			comando[i] = testo;
		}
		return comando;
	}
	/**
	 * Each user's command is eight fixed-width fields: insert mask then disinsert mask for
	 * programs 1 to 4, in that order.
	 */
	public String [] programmaProgrammiInserimentoUtentiTastiera() {
			String [] comando = new String[utentiTastiera.length];
			// con for lavoro sugli utenti
			for (int i=0;i<utentiTastiera.length;i++) {
				// programma 1: maschere delle aree di inserimento e disinserimento
				String associazioneAree = "";
				boolean areeInseriteAssociateProgIns[] = utentiTastiera[i].getAreeInseriteAssociateProgIns1();
				// con for interno lavoro sulle aree
				for (int k=0;k<centrale.getNumeroAree();k++) {
					// An area bit is 1 only when the user selected it and the area's status is
					// true, so areas with false status always give 0. The loop runs to
					// getNumeroAree(), so the user arrays and aree need at least that many
					// entries.
					if (areeInseriteAssociateProgIns[k]==true && aree[k].getStatus()==true) {
						associazioneAree=associazioneAree+"1";
					}else {
						associazioneAree=associazioneAree+"0";
					}
				}
				// Area k sits at index k. The mask is padded to 16 with '0' and then reversed, so
				// conversion sees the areas in the opposite order.
				associazioneAree = utility.padDestra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				associazioneAree = utility.convertiMask(associazioneAree);
				// Left padding keeps each mask at least 4 characters wide, which the fixed field
				// positions in the command rely on.
				associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
				String associazioneAree1 = "";
				boolean areeInseriteAssociateProgDis[] = utentiTastiera[i].getAreeDisinseriteAssociateProgIns1();
				// con for interno lavoro sulle aree
				for (int k=0;k<centrale.getNumeroAree();k++) {
					if (areeInseriteAssociateProgDis[k]==true && aree[k].getStatus()==true) {
						associazioneAree1=associazioneAree1+"1";
					}else {
						associazioneAree1=associazioneAree1+"0";
					}
				}
				associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');
				associazioneAree1 = utility.invertiStringa(associazioneAree1);
				associazioneAree1 = utility.convertiMask(associazioneAree1);
				associazioneAree1 = utility.padSinistra(associazioneAree1, 4, '0');
				// Program 1 starts the command. Programs 2 to 4 are appended below, so this order
				// must match the field order.
				comando[i] = associazioneAree+associazioneAree1;
				// programma 2: maschere delle aree di inserimento e disinserimento
				associazioneAree = "";
				areeInseriteAssociateProgIns = utentiTastiera[i].getAreeInseriteAssociateProgIns2();
				// con for interno lavoro sulle aree
				for (int k=0;k<centrale.getNumeroAree();k++) {
					if (areeInseriteAssociateProgIns[k]==true && aree[k].getStatus()==true) {
						associazioneAree=associazioneAree+"1";
					}else {
						associazioneAree=associazioneAree+"0";
					}
				}
				associazioneAree = utility.padDestra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				associazioneAree = utility.convertiMask(associazioneAree);
				associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
				associazioneAree1 = "";
				areeInseriteAssociateProgDis = utentiTastiera[i].getAreeDisinseriteAssociateProgIns2();
				// con for interno lavoro sulle aree
				for (int k=0;k<centrale.getNumeroAree();k++) {
					if (areeInseriteAssociateProgDis[k]==true && aree[k].getStatus()==true) {
						associazioneAree1=associazioneAree1+"1";
					}else {
						associazioneAree1=associazioneAree1+"0";
					}
				}
				associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');
				associazioneAree1 = utility.invertiStringa(associazioneAree1);
				associazioneAree1 = utility.convertiMask(associazioneAree1);
				associazioneAree1 = utility.padSinistra(associazioneAree1, 4, '0');
				comando[i] = comando[i]+associazioneAree+associazioneAree1;
				// programma 3: maschere delle aree di inserimento e disinserimento
				associazioneAree = "";
				areeInseriteAssociateProgIns = utentiTastiera[i].getAreeInseriteAssociateProgIns3();
				// con for interno lavoro sulle aree
				for (int k=0;k<centrale.getNumeroAree();k++) {
					if (areeInseriteAssociateProgIns[k]==true && aree[k].getStatus()==true) {
						associazioneAree=associazioneAree+"1";
					}else {
						associazioneAree=associazioneAree+"0";
					}
				}
				associazioneAree = utility.padDestra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				associazioneAree = utility.convertiMask(associazioneAree);
				associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
				associazioneAree1 = "";
				areeInseriteAssociateProgDis = utentiTastiera[i].getAreeDisinseriteAssociateProgIns3();
				// con for interno lavoro sulle aree
				for (int k=0;k<centrale.getNumeroAree();k++) {
					if (areeInseriteAssociateProgDis[k]==true && aree[k].getStatus()==true) {
						associazioneAree1=associazioneAree1+"1";
					}else {
						associazioneAree1=associazioneAree1+"0";
					}
				}
				associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');
				associazioneAree1 = utility.invertiStringa(associazioneAree1);
				associazioneAree1 = utility.convertiMask(associazioneAree1);
				associazioneAree1 = utility.padSinistra(associazioneAree1, 4, '0');
				comando[i] = comando[i]+associazioneAree+associazioneAree1;
				// programma 4: maschere delle aree di inserimento e disinserimento
				associazioneAree = "";
				areeInseriteAssociateProgIns = utentiTastiera[i].getAreeInseriteAssociateProgIns4();
				// con for interno lavoro sulle aree
				for (int k=0;k<centrale.getNumeroAree();k++) {
					if (areeInseriteAssociateProgIns[k]==true && aree[k].getStatus()==true) {
						associazioneAree=associazioneAree+"1";
					}else {
						associazioneAree=associazioneAree+"0";
					}
				}
				associazioneAree = utility.padDestra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				associazioneAree = utility.convertiMask(associazioneAree);
				associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
				associazioneAree1 = "";
				areeInseriteAssociateProgDis = utentiTastiera[i].getAreeDisinseriteAssociateProgIns4();
				// con for interno lavoro sulle aree
				for (int k=0;k<centrale.getNumeroAree();k++) {
					if (areeInseriteAssociateProgDis[k]==true && aree[k].getStatus()==true) {
						associazioneAree1=associazioneAree1+"1";
					}else {
						associazioneAree1=associazioneAree1+"0";
					}
				}
				associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');
				associazioneAree1 = utility.invertiStringa(associazioneAree1);
				associazioneAree1 = utility.convertiMask(associazioneAree1);
				associazioneAree1 = utility.padSinistra(associazioneAree1, 4, '0');
				comando[i] = comando[i]+associazioneAree+associazioneAree1;
			}
			return comando;
		}
	/**
	 * Always 16 entries, so Feste's day, month, enable and name arrays need at least 16 items. Day
	 * must fit 5 bits (0 to 31) and month 4 bits (0 to 15), or the 16-bit layout shifts.
	 */
	public String [] programmaFestività(){
		String [] comando = new String[16];
		for (int i=0;i<16;i++) {
			comando[i] = "";
			String flags = "";
			String giorno = Integer.toBinaryString(Feste.getGiorni()[i]);
			int Mese =  Feste.getMesi()[i];
			String mese = Integer.toBinaryString(Mese);
			giorno = utility.padSinistra(giorno, 5, '0');
			mese = utility.padSinistra(mese, 4, '0');
			// 9 bit di data, poi 6 bit a zero e 1 bit di abilitazione
			System.out.println("Giorno"+i+":"+giorno+" Mese"+i+":"+mese);
			// Day 25, month 12, enabled gives 11001 + 1100 + 000000 + 1 = "1100111000000001", 16
			// bits.
			flags = giorno+mese+"000000";
			if (Feste.getAbilita()[i]==true) {
				flags = flags+"1";
			}else {
				flags = flags+"0";
			}
			System.out.println("Comando "+flags);
			flags = utility.convertiMask(flags);
			// The converted value is then padded to 4 characters.
			flags = utility.padDestra(flags, 4, '0');	
			System.out.println("Comando_esa"+flags);
			comando[i] = flags;
			System.out.println("Comando_esa"+comando[i]);
		}
		return comando;
	}
	/**
	 * Holiday names follow the same rule as user names: 16 characters, converted, padded to 32.
	 * Index i matches entry i of programmaFestività.
	 */
	public String [] programmaNomiFestività(){
		
		String [] comando = new String[16];
		for (int i=0;i<16;i++) {
			comando[i] = "";
			String testo="";
			testo = Feste.getnomeFesta()[i];
			testo = utility.padStringa(testo, 16);
			testo = utility.convertiStringa(testo);
			testo = utility.padDestra(testo, 32, '0');
			comando[i] = testo;
			System.out.println("Comando_esa"+comando[i]);
		}
		return comando;
	}
	/**
	 * Same 16-bit layout as the holidays, with 8 entries, so PreFeste's arrays need at least 8
	 * items.
	 */
	public String [] programmaPreFestività(){
		String [] comando = new String[8];
		for (int i=0;i<8;i++) {
			comando[i] = "";
			String flags = "";
			String giorno = Integer.toBinaryString(PreFeste.getGiorni()[i]);
			int Mese =  PreFeste.getMesi()[i];
			String mese = Integer.toBinaryString(Mese);
			giorno = utility.padSinistra(giorno, 5, '0');
			mese = utility.padSinistra(mese, 4, '0');
			// 9 bit di data, poi 6 bit a zero e 1 bit di abilitazione
			System.out.println("Giorno"+i+":"+giorno+" Mese"+i+":"+mese);
			flags = giorno+mese+"000000";
			if (PreFeste.getAbilita()[i]==true) {
				flags = flags+"1";
			}else {
				flags = flags+"0";
			}
			System.out.println("Comando"+flags);
			flags = utility.convertiMask(flags);
			flags = utility.padDestra(flags, 4, '0');	
			System.out.println("Comando_esa"+flags);
			comando[i] = flags;
			System.out.println("Comando_esa"+comando[i]);
		}
		return comando;
	}
	/**
	 * Pre-holiday names are encoded like the holiday names, for 8 entries.
	 */
	public String [] programmaNomiPreFestività(){
		
		String [] comando = new String[8];
		for (int i=0;i<8;i++) {
			comando[i] = "";
			String testo="";
			testo = PreFeste.getnomeFesta()[i];
			testo = utility.padStringa(testo, 16);
			testo = utility.convertiStringa(testo);
			testo = utility.padDestra(testo, 32, '0');
			comando[i] = testo;
			System.out.println("Comando_esa"+comando[i]);
		}
		return comando;
	}
}
