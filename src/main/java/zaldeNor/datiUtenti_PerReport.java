/*
 * Holds one user's data as ready-to-print text for a report, with every value kept as a String.
 * The setters that take a boolean or an index turn it into a fixed label when they are called, so
 * the getters only hand back stored text. The constructor fills elencoTipiUtente, which
 * setTipologiaUtente then reads by position. The data is grouped into four plain area slots; a
 * night-program flag with four perimetral and four volumetric slots; four insertion programs, each
 * with a flag plus four inserted and four disinserted slots; and single permission, LED, block and
 * cyclic entries. No call order is needed after construction, and any field never set reports its
 * initial value.
 */
package zaldeNor;

public class datiUtenti_PerReport {

    /**
     * Holds whatever setNomeUtente last received, or "" until then; the setter does no check, so a
     * null passed in comes back from getNomeUtente as null.
     */
    private String nomeUtente="";
    /**
     * Free text set directly by the caller and unrelated to tipologiaUtente, which only ever holds
     * an entry copied from elencoTipiUtente, or "" before setTipologiaUtente runs.
     */
    private String tipoUtente="";
    private String tipologiaUtente="";
    /**
     * Public, so other code can read or overwrite its entries. setTipologiaUtente copies the entry
     * present at call time, so changing the array later does not alter a tipologiaUtente already
     * stored. Its length is fixed at 3, which gives valid indexes 0 to 2.
     */
    public String[] elencoTipiUtente = new String[3];
    
    /**
     * Four independent slots; each getter returns its own slot unchanged, so a slot never set
     * reads as "".
     */
    private String AreeAssociate1="";
    private String AreeAssociate2="";
    private String AreeAssociate3="";
    private String AreeAssociate4="";
    
    /**
     * Starts as "Disabilitato" rather than "", so a report shows the disabled label even if
     * setProgrammaNotteAbilitato is never called.
     */
    private String programmaNotteAbilitato="Disabilitato";
    /**
     * Perimetral slots 1 to 4; they are stored separately from the volumetric slots below and are
     * not checked against them.
     */
    private String AreeAssociatePerimetrali1="";
    private String AreeAssociatePerimetrali2="";
    private String AreeAssociatePerimetrali3="";
    private String AreeAssociatePerimetrali4="";
    
    private String AreeAssociateVolumetriche1="";
    private String AreeAssociateVolumetriche2="";
    private String AreeAssociateVolumetriche3="";
    private String AreeAssociateVolumetriche4="";  
    
    /**
     * Program 1 flag, starting disabled like the others; its area slots use suffixes 1_1 to 1_4,
     * and programs 2 to 4 repeat this layout in their own fields.
     */
    private String programmaIns1="Disabilitato";
    private String AreeInseriteProgramma1_1="";
    private String AreeInseriteProgramma1_2="";
    private String AreeInseriteProgramma1_3="";
    private String AreeInseriteProgramma1_4="";
    
    /**
     * The disinserted slots are kept apart from the inserted ones, and no code keeps the two lists
     * of a program consistent with each other.
     */
    private String AreeDisinseriteProgramma1_1="";
    private String AreeDisinseriteProgramma1_2="";
    private String AreeDisinseriteProgramma1_3="";
    private String AreeDisinseriteProgramma1_4="";
    
    private String programmaIns2="Disabilitato";
    private String AreeInseriteProgramma2_1="";
    private String AreeInseriteProgramma2_2="";
    private String AreeInseriteProgramma2_3="";
    private String AreeInseriteProgramma2_4="";
    
    private String AreeDisinseriteProgramma2_1="";
    private String AreeDisinseriteProgramma2_2="";
    private String AreeDisinseriteProgramma2_3="";
    private String AreeDisinseriteProgramma2_4="";
    
    private String programmaIns3="Disabilitato";
    private String AreeInseriteProgramma3_1="";
    private String AreeInseriteProgramma3_2="";
    private String AreeInseriteProgramma3_3="";
    private String AreeInseriteProgramma3_4="";
    
    private String AreeDisinseriteProgramma3_1="";
    private String AreeDisinseriteProgramma3_2="";
    private String AreeDisinseriteProgramma3_3="";
    private String AreeDisinseriteProgramma3_4="";
    
    private String programmaIns4="Disabilitato";
    private String AreeInseriteProgramma4_1="";
    private String AreeInseriteProgramma4_2="";
    private String AreeInseriteProgramma4_3="";
    private String AreeInseriteProgramma4_4="";
    
    private String AreeDisinseriteProgramma4_1="";
    private String AreeDisinseriteProgramma4_2="";
    private String AreeDisinseriteProgramma4_3="";
    private String AreeDisinseriteProgramma4_4="";
    
    /**
     * Permessi and Permessi1 are two independent strings; setting one never touches the other.
     */
    private String Permessi="";
    private String Permessi1="";
    private String areeLed="";
    
    /**
     * Stays "" both by default and after setUtenteBlocco(false), so a report cannot tell those two
     * cases apart.
     */
    private String utenteBlocco="";
    /**
     * Is "" only until setUtenteCiclico is first called; after that it always holds one of its two
     * labels.
     */
    private String utenteCiclico="";
    
    /**
     * Builds the label table that setTipologiaUtente indexes into; the other fields already have
     * their initial values from their declarations.
     */
    public datiUtenti_PerReport(){
        int i;
        // The if-chain maps index 0 to "BASE", 1 to "PROPRIETARIO" and 2 to "INSTALLATORE". This
        // order is what callers rely on, because setTipologiaUtente picks a label by position.
        for( i=0; i<3; i++)
        {
            if(i==0)
                elencoTipiUtente[i]="BASE";
            else if(i==1)
                elencoTipiUtente[i]="PROPRIETARIO";
            else elencoTipiUtente[i]="INSTALLATORE";
        }
    }
    
    public void setNomeUtente(String nome){
        nomeUtente=nome;
    }
    
    public String getNomeUtente(){
        return nomeUtente;
    }
    
    public void setTipoUtente(String nome){
        tipoUtente=nome;
    }
    
    public String getTipoUtente(){
        return tipoUtente;
    }
    
    /**
     * Looks up the label by position, so setTipologiaUtente(2) stores "INSTALLATORE". An index
     * below 0 or above 2 throws ArrayIndexOutOfBoundsException before the assignment, leaving the
     * previous value in place.
     */
    public void setTipologiaUtente(int tipo){
        tipologiaUtente=elencoTipiUtente[tipo];
    }
    
    /**
     * Returns "" if setTipologiaUtente has never succeeded.
     */
    public String getTipologiaUtente(){
        return tipologiaUtente;
    }
    
    public String getAreeAssociate1(){
        return AreeAssociate1;
    }
    
    public void setAreeAssociate1(String aree){
        AreeAssociate1=aree;
    }
    
    public String getAreeAssociate2(){
        return AreeAssociate2;
    }
    
    public void setAreeAssociate2(String aree){
        AreeAssociate2=aree;
    }
    
    public String getAreeAssociate3(){
        return AreeAssociate3;
    }
    
    public void setAreeAssociate3(String aree){
        AreeAssociate3=aree;
    }
    
    public String getAreeAssociate4(){
        return AreeAssociate4;
    }
    
    public void setAreeAssociate4(String aree){
        AreeAssociate4=aree;
    }
    
    /**
     * Converts the flag to display text when it is set: true stores "Abilitato" and false stores
     * "Disabilitato".
     */
    public void setProgrammaNotteAbilitato(boolean nuovo){
        if(nuovo)
            programmaNotteAbilitato="Abilitato";
        else
            programmaNotteAbilitato="Disabilitato"; 
    }
    
    public String getProgrammaNotteAbilitato(){
        return programmaNotteAbilitato;
    }
    
    /**
     * The getter and setter names put Perimetrali before Associate, while the fields put it after;
     * each pair still reads and writes the field with the same number.
     */
    public String getAreePerimetraliAssociate1(){
        return AreeAssociatePerimetrali1;
    }
    
    public void setAreePerimetraliAssociate1(String aree){
        AreeAssociatePerimetrali1=aree;
    }
    
    public String getAreePerimetraliAssociate2(){
        return AreeAssociatePerimetrali2;
    }
    
    public void setAreePerimetraliAssociate2(String aree){
        AreeAssociatePerimetrali2=aree;
    }
    
    public String getAreePerimetraliAssociate3(){
        return AreeAssociatePerimetrali3;
    }
    
    public void setAreePerimetraliAssociate3(String aree){
        AreeAssociatePerimetrali3=aree;
    }
    
    public String getAreePerimetraliAssociate4(){
        return AreeAssociatePerimetrali4;
    }
    
    public void setAreePerimetraliAssociate4(String aree){
        AreeAssociatePerimetrali4=aree;
    }
    
    /**
     * As with the perimetral pairs, the method names swap the word order of the fields; slot
     * numbers match one to one.
     */
    public String getAreeVolumetricheAssociate1(){
        return AreeAssociateVolumetriche1;
    }
    
    public void setAreeVolumetricheAssociate1(String aree){
        AreeAssociateVolumetriche1=aree;
    }
    
    public String getAreeVolumetricheAssociate2(){
        return AreeAssociateVolumetriche2;
    }
    
    public void setAreeVolumetricheAssociate2(String aree){
        AreeAssociateVolumetriche2=aree;
    }
    
    public String getAreeVolumetricheAssociate3(){
        return AreeAssociateVolumetriche3;
    }
    
    public void setAreeVolumetricheAssociate3(String aree){
        AreeAssociateVolumetriche3=aree;
    }
    
    public String getAreeVolumetricheAssociate4(){
        return AreeAssociateVolumetriche4;
    }
    
    public void setAreeVolumetricheAssociate4(String aree){
        AreeAssociateVolumetriche4=aree;
    }
    
    /**
     * Same conversion as the night-program flag; calling it again with false reverts to
     * "Disabilitato".
     */
    public void setProgrammaIns1Abilitato(boolean nuovo){
        if(nuovo)
            programmaIns1="Abilitato";
        else
            programmaIns1="Disabilitato";
    }
    
    public String getProgrammaIns1Abilitato(){
        return programmaIns1;
    }
    
    /**
     * For each slot of program 1, the disinserted getter and setter come before the inserted pair;
     * each method touches only its own field.
     */
    public String getAreeDisinseriteProgramma1_1(){
        return AreeDisinseriteProgramma1_1;
    }
    
    public void setAreeDisinseriteProgramma1_1(String aree){
       AreeDisinseriteProgramma1_1 =aree;
    }
    
    public String getAreeInseriteProgramma1_1(){
        return AreeInseriteProgramma1_1;
    }
    
    public void setAreeInseriteProgramma1_1(String aree){
        AreeInseriteProgramma1_1 =aree;
    }
    
    public String getAreeDisinseriteProgramma1_2(){
        return AreeDisinseriteProgramma1_2;
    }
    
    public void setAreeDisinseriteProgramma1_2(String aree){
       AreeDisinseriteProgramma1_2 =aree;
    }
    
    public String getAreeInseriteProgramma1_2(){
        return AreeInseriteProgramma1_2;
    }
    
    public void setAreeInseriteProgramma1_2(String aree){
        AreeInseriteProgramma1_2 =aree;
    }
    
    public String getAreeDisinseriteProgramma1_3(){
        return AreeDisinseriteProgramma1_3;
    }
    
    public void setAreeDisinseriteProgramma1_3(String aree){
       AreeDisinseriteProgramma1_3 =aree;
    }
    
    public String getAreeInseriteProgramma1_3(){
        return AreeInseriteProgramma1_3;
    }
    
    public void setAreeInseriteProgramma1_3(String aree){
        AreeInseriteProgramma1_3 =aree;
    }
    
    public String getAreeDisinseriteProgramma1_4(){
        return AreeDisinseriteProgramma1_4;
    }
    
    public void setAreeDisinseriteProgramma1_4(String aree){
       AreeDisinseriteProgramma1_4 =aree;
    }
    
    public String getAreeInseriteProgramma1_4(){
        return AreeInseriteProgramma1_4;
    }
    
    public void setAreeInseriteProgramma1_4(String aree){
        AreeInseriteProgramma1_4 =aree;
    }
    
    /**
     * Program 2 flag, converted to "Abilitato" or "Disabilitato" exactly as for program 1.
     */
    public void setProgrammaIns2Abilitato(boolean nuovo){
        if(nuovo)
            programmaIns2="Abilitato";
        else
            programmaIns2="Disabilitato";
    }
    
    public String getProgrammaIns2Abilitato(){
        return programmaIns2;
    }
    
    /**
     * Program 2 slots 2_1 to 2_4 follow the same disinserted-then-inserted pairing as program 1.
     */
    public String getAreeDisinseriteProgramma2_1(){
        return AreeDisinseriteProgramma2_1;
    }
    
    public void setAreeDisinseriteProgramma2_1(String aree){
        AreeDisinseriteProgramma2_1 =aree;
    }
    
    public String getAreeInseriteProgramma2_1(){
        return AreeInseriteProgramma2_1;
    }
    
    public void setAreeInseriteProgramma2_1(String aree){
        AreeInseriteProgramma2_1 =aree;
    }
    
    public String getAreeDisinseriteProgramma2_2(){
        return AreeDisinseriteProgramma2_2;
    }
    
    public void setAreeDisinseriteProgramma2_2(String aree){
        AreeDisinseriteProgramma2_2 =aree;
    }
    
    public String getAreeInseriteProgramma2_2(){
        return AreeInseriteProgramma2_2;
    }
    
    public void setAreeInseriteProgramma2_2(String aree){
        AreeInseriteProgramma2_2 =aree;
    }
    
    public String getAreeDisinseriteProgramma2_3(){
        return AreeDisinseriteProgramma2_3;
    }
    
    public void setAreeDisinseriteProgramma2_3(String aree){
        AreeDisinseriteProgramma2_3 =aree;
    }
    
    public String getAreeInseriteProgramma2_3(){
        return AreeInseriteProgramma2_3;
    }
    
    public void setAreeInseriteProgramma2_3(String aree){
        AreeInseriteProgramma2_3 =aree;
    }
    
    public String getAreeDisinseriteProgramma2_4(){
        return AreeDisinseriteProgramma2_4;
    }
    
    public void setAreeDisinseriteProgramma2_4(String aree){
        AreeDisinseriteProgramma2_4 =aree;
    }
    
    public String getAreeInseriteProgramma2_4(){
        return AreeInseriteProgramma2_4;
    }
    
    public void setAreeInseriteProgramma2_4(String aree){
        AreeInseriteProgramma2_4 =aree;
    }
    
    /**
     * Program 3 flag, with the same true and false labels as the other programs.
     */
    public void setProgrammaIns3Abilitato(boolean nuovo){
        if(nuovo)
            programmaIns3="Abilitato";
        else
            programmaIns3="Disabilitato";
    }
     
    public String getProgrammaIns3Abilitato(){
        return programmaIns3;
    }
    
    /**
     * Program 3 accessors mirror those of programs 1 and 2, using fields 3_1 to 3_4.
     */
    public String getAreeDisinseriteProgramma3_1(){
        return AreeDisinseriteProgramma3_1;
    }
    
    public void setAreeDisinseriteProgramma3_1(String aree){
        AreeDisinseriteProgramma3_1 =aree;
    }
    
    public String getAreeInseriteProgramma3_1(){
        return AreeInseriteProgramma3_1;
    }
    
    public void setAreeInseriteProgramma3_1(String aree){
        AreeInseriteProgramma3_1 =aree;
    }
    
    public String getAreeDisinseriteProgramma3_2(){
        return AreeDisinseriteProgramma3_2;
    }
    
    public void setAreeDisinseriteProgramma3_2(String aree){
        AreeDisinseriteProgramma3_2 =aree;
    }
    
    public String getAreeInseriteProgramma3_2(){
        return AreeInseriteProgramma3_2;
    }
    
    public void setAreeInseriteProgramma3_2(String aree){
        AreeInseriteProgramma3_2 =aree;
    }
    
    public String getAreeDisinseriteProgramma3_3(){
        return AreeDisinseriteProgramma3_3;
    }
    
    public void setAreeDisinseriteProgramma3_3(String aree){
        AreeDisinseriteProgramma3_3 =aree;
    }
    
    public String getAreeInseriteProgramma3_3(){
        return AreeInseriteProgramma3_3;
    }
    
    public void setAreeInseriteProgramma3_3(String aree){
        AreeInseriteProgramma3_3 =aree;
    }
    
    public String getAreeDisinseriteProgramma3_4(){
        return AreeDisinseriteProgramma3_4;
    }
    
    public void setAreeDisinseriteProgramma3_4(String aree){
        AreeDisinseriteProgramma3_4 =aree;
    }
    
    public String getAreeInseriteProgramma3_4(){
        return AreeInseriteProgramma3_4;
    }
    
    public void setAreeInseriteProgramma3_4(String aree){
        AreeInseriteProgramma3_4 =aree;
    }
    
    /**
     * Program 4 flag, with the same two labels; it is independent of the flags of programs 1 to 3.
     */
    public void setProgrammaIns4Abilitato(boolean nuovo){
        if(nuovo)
            programmaIns4="Abilitato";
        else
            programmaIns4="Disabilitato";
    }
     
    public String getProgrammaIns4Abilitato(){
        return programmaIns4;
    }
    
    /**
     * Program 4 accessors use fields 4_1 to 4_4 in the same pairing.
     */
    public String getAreeDisinseriteProgramma4_1(){
        return AreeDisinseriteProgramma4_1;
    }
    
    public void setAreeDisinseriteProgramma4_1(String aree){
        AreeDisinseriteProgramma4_1 =aree;
    }
    
    public String getAreeInseriteProgramma4_1(){
        return AreeInseriteProgramma4_1;
    }
    
    public void setAreeInseriteProgramma4_1(String aree){
        AreeInseriteProgramma4_1 =aree;
    }
    
    public String getAreeDisinseriteProgramma4_2(){
        return AreeDisinseriteProgramma4_2;
    }
    
    public void setAreeDisinseriteProgramma4_2(String aree){
        AreeDisinseriteProgramma4_2 =aree;
    }
    
    public String getAreeInseriteProgramma4_2(){
        return AreeInseriteProgramma4_2;
    }
    
    public void setAreeInseriteProgramma4_2(String aree){
        AreeInseriteProgramma4_2 =aree;
    }
    
    public String getAreeDisinseriteProgramma4_3(){
        return AreeDisinseriteProgramma4_3;
    }
    
    public void setAreeDisinseriteProgramma4_3(String aree){
        AreeDisinseriteProgramma4_3 =aree;
    }
    
    public String getAreeInseriteProgramma4_3(){
        return AreeInseriteProgramma4_3;
    }
    
    public void setAreeInseriteProgramma4_3(String aree){
        AreeInseriteProgramma4_3 =aree;
    }
    
    public String getAreeDisinseriteProgramma4_4(){
        return AreeDisinseriteProgramma4_4;
    }
    
    public void setAreeDisinseriteProgramma4_4(String aree){
        AreeDisinseriteProgramma4_4 =aree;
    }
    
    public String getAreeInseriteProgramma4_4(){
        return AreeInseriteProgramma4_4;
    }
    
    public void setAreeInseriteProgramma4_4(String aree){
        AreeInseriteProgramma4_4 =aree;
    }
    
    /**
     * Stores the string as given, so the report shows exactly what the caller built.
     */
    public void setPermessi(String perm){
        Permessi=perm;
    }
    
    public String getPermessi(){
        return Permessi;
    }
    
    public void setPermessi1(String perm){
        Permessi1=perm;
    }
    
    public String getPermessi1(){
        return Permessi1;
    }
    
    /**
     * A single string for all LED areas, unlike the numbered area slots above.
     */
    public void setAreeLed(String aree){
        areeLed=aree;
    }
    
    public String getAreeLed(){
        return areeLed;
    }
    
    /**
     * true stores "Chiave di blocco", while false clears the field to "" and erases any earlier
     * label.
     */
    public void setUtenteBlocco(boolean blocco){
        if(blocco==true)
            utenteBlocco="Chiave di blocco";
        else
            utenteBlocco="";
    }
    
    public String getUtenteBlocco(){
        return utenteBlocco;
    }
    
    /**
     * true stores the cyclic label and false the one-shoot label; unlike setUtenteBlocco, false
     * still yields non-empty text.
     */
    public void setUtenteCiclico(boolean blocco){
        if(blocco==true)
            utenteCiclico="Utente chiave ciclico";
        else
            utenteCiclico="Utente chiave one-shoot";
    }
    
    /**
     * Returns "" only if setUtenteCiclico has never been called.
     */
    public String getUtenteCiclico(){
        return utenteCiclico;
    }
}
