package applicazione;
import zaldeNor.datiMessaggi;

import java.io.Serializable;

/**
 * No serialVersionUID is declared and the warning is silenced, so the runtime derives one from the
 * class shape. Changing fields or methods can make previously stored instances unreadable.
 */
@SuppressWarnings("serial")
public class GlobalConfiguration implements Serializable{
	
	/**
	 * Both fields are serialized with the object. A non-null value whose class is not Serializable
	 * makes writing the object fail with NotSerializableException.
	 */
	private Utili utility;
	
	public datiMessaggi messaggi;
	
    /**
     * Loads the message settings from at least 13 text entries, each a run of two-digit hex bytes.
     * Carriage returns, line feeds and '#' are stripped first, so they may appear anywhere. Entry
     * 0 gives the status, entry 1 the area words, entries 2 to 11 the thirty line blocks, and
     * entry 12 the output words and map. Nothing is checked up front. A short entry throws
     * StringIndexOutOfBoundsException, and a non-hex pair, a comma included, throws
     * NumberFormatException. Either way, every setter already called stays in effect.
     */
    public void caricaMessaggiPRE30(String[] programmazioneLetta) {
    	String programmazione;
    	programmazione=programmazioneLetta[0];
    	programmazione=programmazione.replace("\r", "");
    	programmazione=programmazione.replace("\n", "");
    	programmazione=programmazione.replace("#", "");
		/* l'attributo vale TRUE se è stato trovato almeno un carattere diverso da 0 e dal carattere separatore */
		boolean trovato=false;
		// The loop compares characters, not parsed values: 0x30 is '0' and 0x2c is ','. Any other
		// character, even a space or a lowercase letter, counts as significant.
		for (int indice=0;indice<programmazione.length();indice++){
			if (programmazione.charAt(indice)!=0x30 && programmazione.charAt(indice)!=0x2c){
				trovato=true;
				break;
			}
			trovato=false;
		}
		/* se non ho trovato nemmeno un carattere significativo esco subito */
		if (trovato==false) return;
		String campo="";

		/* aggiorno lo stato dal bit meno significativo del primo byte */
		campo=programmazione.substring(0, 2);
		campo=Integer.toBinaryString(Integer.parseInt(campo,16));
		// Integer.toBinaryString drops leading zeros, so "03" gives "11". charAt(7) is the least
		// significant bit only when the string is exactly eight characters long. Example: "A5" is
		// 165, "10100101", last bit 1, so status is true; "04" becomes "00000100", so status is
		// false.
		campo=utility.padSinistra(campo, 8, '0');
		if (campo.charAt(7)=='1'){
			messaggi.setStatus(true);
		}
		else{
			messaggi.setStatus(false);
		}
		
		
		/* aggiorno le parole aree */
		
		programmazione=programmazioneLetta[1];
		programmazione=programmazione.replace("\r", "");
		programmazione=programmazione.replace("\n", "");
    	programmazione=programmazione.replace("#", "");
    	
		// Entry 1 needs at least 128 hex characters, because byte i comes from characters 2i and
		// 2i+1; for example, i=4 reads substring 8..10. Four bytes are read per pass, so the array
		// length must stay a multiple of four.
		int[] paroleAree=new int[64];
		for (int i=0;i<64;i+=4){
			
			campo=programmazione.substring(2*i, 2*i+2);
			// parseInt on two hex digits gives 0..255. It also accepts a leading sign, so a pair
			// like "-F" gives -15.
			paroleAree[i] = Integer.parseInt(campo,16);
			
			campo=programmazione.substring(2*i+2, 2*i+4);
			paroleAree[i+1] = Integer.parseInt(campo,16);
			
			campo=programmazione.substring(2*i+4, 2*i+6);
			paroleAree[i+2] = Integer.parseInt(campo,16);
			
			campo=programmazione.substring(2*i+6, 2*i+8);
			paroleAree[i+3] = Integer.parseInt(campo,16);
		}
		messaggi.setParoleAree(paroleAree);

		int[] selezioniLinee0=new int[32];
		int[] selezioniLinee1=new int[32];
		int[] selezioniLinee2=new int[32];
		int[] selezioniLinee3=new int[32];
		int[] selezioniLinee4=new int[32];
		int[] selezioniLinee5=new int[32];
		int[] selezioniLinee6=new int[32];
		int[] selezioniLinee7=new int[32];
		int[] selezioniLinee8=new int[32];
		int[] selezioniLinee9=new int[32];
		int[] selezioniLinee10=new int[32];
		int[] selezioniLinee11=new int[32];
		int[] selezioniLinee12=new int[32];
		int[] selezioniLinee13=new int[32];
		int[] selezioniLinee14=new int[32];
		int[] selezioniLinee15=new int[32];
		int[] selezioniLinee16=new int[32];
		int[] selezioniLinee17=new int[32];
		int[] selezioniLinee18=new int[32];
		int[] selezioniLinee19=new int[32];
		int[] selezioniLinee20=new int[32];
		int[] selezioniLinee21=new int[32];
		int[] selezioniLinee22=new int[32];
		int[] selezioniLinee23=new int[32];
		int[] selezioniLinee24=new int[32];
		int[] selezioniLinee25=new int[32];
		int[] selezioniLinee26=new int[32];
		int[] selezioniLinee27=new int[32];
		int[] selezioniLinee28=new int[32];
		int[] selezioniLinee29=new int[32];
				
		programmazione=programmazioneLetta[2];
		programmazione=programmazione.replace("\r", "");
		programmazione=programmazione.replace("\n", "");
    	programmazione=programmazione.replace("#", "");
    	
    	
		// cont advances by two per byte and ends each block 64 past its start. Setting it to 0, 64
		// or 128 before each block fixes the start explicitly, so those values must change with
		// any change in block size.
		int cont=0;
		for (int j=0;j<selezioniLinee0.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee0[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee0[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee0[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee0[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		// The second argument is the line number and must match the array, running 0 to 29 in
		// order.
		messaggi.setParoleLinee(selezioniLinee0,0);
		
		// Second line in this entry: characters 64 to 127.
		cont=64;
		for (int j=0;j<selezioniLinee1.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee1[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee1[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee1[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee1[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee1,1);
		
		// Third line: characters 128 to 191, so the entry must reach this far.
		cont=128;
		for (int j=0;j<selezioniLinee2.length;j+=4){
		
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee2[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee2[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee2[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee2[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee2,2);
		
		// New entry, so cont goes back to 0; offsets are relative to the current entry.
		programmazione=programmazioneLetta[3];
		programmazione=programmazione.replace("\r", "");
		programmazione=programmazione.replace("\n", "");
    	programmazione=programmazione.replace("#", "");
    	
		cont=0;
		for (int j=0;j<selezioniLinee3.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee3[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee3[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee3[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee3[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee3,3);
		
		cont=64;
		for (int j=0;j<selezioniLinee4.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee4[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee4[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee4[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee4[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee4,4);
		
		cont=128;
		for (int j=0;j<selezioniLinee5.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee5[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee5[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee5[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee5[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee5,5);
		
		programmazione=programmazioneLetta[4];
		programmazione=programmazione.replace("\r", "");
		programmazione=programmazione.replace("\n", "");
    	programmazione=programmazione.replace("#", "");
    	
		cont=0;
		for (int j=0;j<selezioniLinee6.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee6[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee6[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee6[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee6[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee6,6);
		
		cont=64;
		for (int j=0;j<selezioniLinee7.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee7[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee7[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee7[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee7[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee7,7);

		cont=128;
		for (int j=0;j<selezioniLinee8.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee8[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee8[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee8[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee8[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee8,8);

		programmazione=programmazioneLetta[5];
		programmazione=programmazione.replace("\r", "");
		programmazione=programmazione.replace("\n", "");
    	programmazione=programmazione.replace("#", "");
    	
		cont=0;
		for (int j=0;j<selezioniLinee9.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee9[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee9[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee9[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee9[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee9,9);
		
		cont=64;
		for (int j=0;j<selezioniLinee10.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee10[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee10[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee10[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee10[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee10,10);
		
		cont=128;
		for (int j=0;j<selezioniLinee11.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee11[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee11[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee11[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee11[j+3]=Integer.parseInt(campo,16);
			
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee11,11);
		
		programmazione=programmazioneLetta[6];
		programmazione=programmazione.replace("\r", "");
		programmazione=programmazione.replace("\n", "");
    	programmazione=programmazione.replace("#", "");
    	
		cont=0;
		for (int j=0;j<selezioniLinee12.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee12[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee12[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee12[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee12[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee12,12);
		
		cont=64;
		for (int j=0;j<selezioniLinee13.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee13[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee13[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee13[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee13[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee13,13);
		
		cont=128;
		for (int j=0;j<selezioniLinee14.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee14[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee14[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee14[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee14[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee14,14);
		
		programmazione=programmazioneLetta[7];
		programmazione=programmazione.replace("\r", "");
		programmazione=programmazione.replace("\n", "");
    	programmazione=programmazione.replace("#", "");
    	
		cont=0;
		for (int j=0;j<selezioniLinee15.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee15[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee15[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee15[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee15[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee15,15);
		
		cont=64;
		for (int j=0;j<selezioniLinee16.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee16[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee16[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee16[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee16[j+3]=Integer.parseInt(campo,16);
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee16,16);
		
		cont=128;
		for (int j=0;j<selezioniLinee17.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee17[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee17[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee17[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee17[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee17,17);
		
		programmazione=programmazioneLetta[8];
		programmazione=programmazione.replace("\r", "");
		programmazione=programmazione.replace("\n", "");
    	programmazione=programmazione.replace("#", "");
    	
		cont=0;
		for (int j=0;j<selezioniLinee18.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee18[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee18[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee18[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee18[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee18,18);
		
		cont=64;
		for (int j=0;j<selezioniLinee19.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee19[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee19[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee19[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee19[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee19,19);
		
		cont=128;
		for (int j=0;j<selezioniLinee20.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee20[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee20[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee20[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee20[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee20,20);

		
		programmazione=programmazioneLetta[9];
		programmazione=programmazione.replace("\r", "");
		programmazione=programmazione.replace("\n", "");
    	programmazione=programmazione.replace("#", "");
    	
		cont=0;
		for (int j=0;j<selezioniLinee21.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee21[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee21[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee21[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee21[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee21,21);
		
		cont=64;
		for (int j=0;j<selezioniLinee22.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee22[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee22[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee22[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee22[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee22,22);
		
		cont=128;
		for (int j=0;j<selezioniLinee23.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee23[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee23[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee23[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee23[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee23,23);

		
		programmazione=programmazioneLetta[10];
		programmazione=programmazione.replace("\r", "");
		programmazione=programmazione.replace("\n", "");
    	programmazione=programmazione.replace("#", "");
    	
		cont=0;
		for (int j=0;j<selezioniLinee24.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee24[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee24[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee24[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee24[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee24,24);
		
		cont=64;
		for (int j=0;j<selezioniLinee25.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee25[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee25[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee25[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee25[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee25,25);
		
		cont=128;
		for (int j=0;j<selezioniLinee26.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee26[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee26[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee26[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee26[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee26,26);
		
		programmazione=programmazioneLetta[11];
		programmazione=programmazione.replace("\r", "");
		programmazione=programmazione.replace("\n", "");
    	programmazione=programmazione.replace("#", "");
    	
		cont=0;
		for (int j=0;j<selezioniLinee27.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee27[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee27[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee27[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee27[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee27,27);
		
		cont=64;
		for (int j=0;j<selezioniLinee28.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee28[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee28[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee28[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee28[j+3]=Integer.parseInt(campo,16);
			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee28,28);
		
		cont=128;
		for (int j=0;j<selezioniLinee29.length;j+=4){
			
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee29[j]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee29[j+1]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee29[j+2]=Integer.parseInt(campo,16);
			
			cont+=2;
			campo=programmazione.substring(cont, cont+2);
			selezioniLinee29[j+3]=Integer.parseInt(campo,16);

			
			cont+=2;
		}
		messaggi.setParoleLinee(selezioniLinee29,29);
			

		/* aggiorno le stringhe per i bit delle uscite */
		programmazione=programmazioneLetta[12];
		programmazione=programmazione.replace("\r", "");
		programmazione=programmazione.replace("\n", "");
    	programmazione=programmazione.replace("#", "");
    	
    	
    	// The output words take the first 64 hex characters of entry 12 (32 bytes), in the same 2k
    	// layout as the area words.
    	int[] selezioniUscite=new int[32];
    	for (int k=0;k<32;k+=4){
			
			campo=programmazione.substring(2*k, 2*k+2);
			selezioniUscite[k]=Integer.parseInt(campo,16);
			
			campo=programmazione.substring(2*k+2, 2*k+4);
			selezioniUscite[k+1]=Integer.parseInt(campo,16);
			
			campo=programmazione.substring(2*k+4, 2*k+6);
			selezioniUscite[k+2]=Integer.parseInt(campo,16);
			
			campo=programmazione.substring(2*k+6, 2*k+8);
			selezioniUscite[k+3]=Integer.parseInt(campo,16);

		}
		messaggi.setParoleUscite(selezioniUscite);

		/* aggiorno la mappa delle uscite */
		
    	int[] usciteMap=new int[8];
    	// The output map follows the output words in the same entry: characters 64 to 79 give
    	// eight bytes, with i/2 as the byte index. For example, i=14 reads characters 78 and 79
    	// into usciteMap[7]. Entry 12 therefore needs at least 80 characters.
    	for (int i=0;i<16;i+=2){
    		campo=programmazione.substring(64+i, 64+i+2);
			usciteMap[i/2] = Integer.parseInt(campo,16);
    	}
		messaggi.setUsciteMap(usciteMap);
    }	
}
