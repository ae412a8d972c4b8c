/*
 * Turns numeric ids, channels and flags of one system peripheral into display strings for a
 * report. The constructor fills label tables for ids and channels, and the index-based setters
 * pick a label from them, falling back to the first entry when the index is out of range. Calls
 * must follow an order: setTipoPeriferica first, since setTipo(boolean) and setIdPeriferica branch
 * on it. setTipo comes next, since setLetturaTamper82, setTempoBatteria and setTempoRete branch on
 * tipo as well.
 */
package zaldeNor;

import applicazione.Utili;

public class datiPerifericheDiSistema_PerReport {

    private Utili utility = new Utili();

    private String tipoPeriferica ="";//tipologia di appartenenza, Centrale, Espansioni Ingresso/Uscita, Concentratori Radio

    private String nomePeriferica ="";
    private String tipo; //nome tipo periferica , Kappa, INC,OUTC  etc...

    public String[] idEspansioniIngressiPossibili;
    public String[] idEspansioniUscitePossibili;
    public String[] idEspansioniConcentratoriPossibili;
    private String idPeriferica ="";

    private String[] canaliPossibili;
    private String[] canaliRadioPossibili;

    private String canalePeriferica ="";
    private String letturaTamper;
    private String tempoBatteria; //"//" per tipologie che non prevedono tale impostazione.
    private String tempoRete; //"//" per tipologie che non prevedono tale impostazione.
    private String canaleRadio;

    public datiPerifericheDiSistema_PerReport() {

        canaliPossibili = new String[]{"RS485_1","RS485_2"};
        canaliRadioPossibili = new String[]{"Canale 0","Canale 1","Canale 2","Canale 3","Canale 4","Canale 5"};


        // The Ingressi and Uscite tables get 15 labels, for ids 0 to 14; the concentrator table
        // has 6 slots, but only slots 0 and 1 are filled below and the rest stay null.
        this.idEspansioniIngressiPossibili = new String[15]; //max 15.
        this.idEspansioniUscitePossibili = new String[15];//max 15
        this.idEspansioniConcentratoriPossibili = new String[6];

        for(int i = 0; i < 15; i++){
            // Each label is the decimal id padded with spaces, then, in brackets, its binary form
            // passed through padSinistra with width 4 and '0'; for i = 5, Integer.toBinaryString
            // gives "101".
            idEspansioniIngressiPossibili[i] = "   "+ Integer.toString(i)+"   " +"("+utility.padSinistra(Integer.toBinaryString(i), 4, '0') +")"; //max 15.
            idEspansioniUscitePossibili[i] = "   "+ Integer.toString(i)+"   "+"("+utility.padSinistra(Integer.toBinaryString(i), 4, '0') +")";//max 15
        }

        // Slots 0 and 1 get the labels for ids 12 and 13, so concentrator index 1 shows id 13.
        for(int i = 12; i < 14; i++){
           idEspansioniConcentratoriPossibili[i-12] ="   "+ Integer.toString(i)+"   "+"("+utility.padSinistra(Integer.toBinaryString(i), 4, '0') +")";
        }

        // canaleRadio is not set here, so getCanaleRadio returns null until setCanaleRadio runs.
        this.tipo ="";
        this.letturaTamper = "";
        this.tempoBatteria ="";
        this.tempoRete ="";

    }




   public void setTipoPeriferica(String tipo) {
        this.tipoPeriferica =tipo;
    }

    public String getTipoPeriferica() {
        return this.tipoPeriferica;
    }


    /**
     * The compact names are chosen when avanzato is true; if tipoPeriferica matches none of the
     * three kinds, tipo keeps its previous value.
     */
    public void setTipo(boolean avanzato){

       if(this.tipoPeriferica.equalsIgnoreCase("Espansioni Ingresso")){
           if(avanzato) this.tipo= "Kappa IN C (compatta)";
           else this.tipo="Kappa IN";
       }else if(this.tipoPeriferica.equalsIgnoreCase("Espansioni Uscita")){
           if(avanzato) this.tipo= "Kappa OUT C (compatta)";
           else this.tipo="Kappa OUT";
       }
        if(this.tipoPeriferica.equalsIgnoreCase("Concentratori Radio")){
           this.tipo= "Concentratori";
       }
    }

    /**
     * Stores any name as given, bypassing the tipoPeriferica mapping above.
     */
    public void setTipo(String tipoCentrale){
        this.tipo=tipoCentrale;
    }
    public String getTipo(){
       return this.tipo;
    }

    public void setNomePeriferica(String nome){
        this.nomePeriferica=nome;
    }

    public String getNomePeriferica(){
       return this.nomePeriferica;
    }

    /**
     * An out-of-range index, negative ones included, throws and falls back to slot 0; for
     * Concentratori Radio, ids 2 to 5 hit null slots and also fall back, so setIdPeriferica(3)
     * yields the id 12 label. With any other tipoPeriferica, idPeriferica is left unchanged.
     */
    public void setIdPeriferica(int id) {

        if(this.tipoPeriferica.equalsIgnoreCase("Espansioni Ingresso")){
           try{
                idPeriferica = this.idEspansioniIngressiPossibili[id];
            }catch(Exception ex){
                idPeriferica = this.idEspansioniIngressiPossibili[0];
            }
        }else if(this.tipoPeriferica.equalsIgnoreCase("Concentratori Radio")){
           try{
                idPeriferica = this.idEspansioniConcentratoriPossibili[id];
                if(idPeriferica == null) idPeriferica = this.idEspansioniConcentratoriPossibili[0];
            }catch(Exception ex){
                idPeriferica = this.idEspansioniConcentratoriPossibili[0];
            }
        }else if(this.tipoPeriferica.equalsIgnoreCase("Espansioni Uscita")){
            try{
                idPeriferica = this.idEspansioniUscitePossibili[id];
            }catch(Exception ex){
                idPeriferica = this.idEspansioniUscitePossibili[0];
            }
        }

    }

    public String getIdPeriferica() {
        return this.idPeriferica;
    }


    /**
     * 0 gives RS485_1, 1 gives RS485_2, and any other value falls back to RS485_1.
     */
    public void setCanalePeriferica(int canale) {

            try{
                canalePeriferica = this.canaliPossibili[canale];
            }catch(Exception ex){
                canalePeriferica = this.canaliPossibili[0];
            }
    }

    public String getCanalePeriferica() {
        return this.canalePeriferica;
    }

    public void setLetturaTamper82(boolean nuovoStato) {

        // Matching is exact apart from case, so compact names such as "Kappa IN C (compatta)" do
        // not match here and get "//" unless tipoPeriferica is Centrale.
        if(this.tipo.equalsIgnoreCase("Kappa IN")||this.tipo.equalsIgnoreCase("Kappa OUT") || this.tipoPeriferica.equalsIgnoreCase("Centrale")){
           if(nuovoStato) this.letturaTamper="Singolo Bilanciamento 8.2Kohm";
           else this.letturaTamper="NC";
        }else if(this.tipo.equalsIgnoreCase("Concentratori") ){
            if(nuovoStato) this.letturaTamper="Disabilitata";
           else this.letturaTamper="NC";
        }else this.letturaTamper="//";
    }




    public String getLetturaTamper82() {
        return this.letturaTamper;
    }

    public void setTempoBatteria(String tempo){
     // The value is kept for plain Kappa IN or Kappa OUT, for Centrale and for Concentratori
     // Radio; in any other case, compact variants included, "//" is stored whatever tempo is.
     // setTempoRete uses the same test.
     if(this.tipo.equalsIgnoreCase("Kappa IN")||this.tipo.equalsIgnoreCase("Kappa OUT") || this.tipoPeriferica.equalsIgnoreCase("Centrale")||this.tipoPeriferica.equalsIgnoreCase("Concentratori Radio")){
     this.tempoBatteria=tempo;
    }else{
        this.tempoBatteria="//";
        }
    }

    public String getTempoBatteria(){
        return this.tempoBatteria;
    }

    public void setTempoRete(String tempo){
     if(this.tipo.equalsIgnoreCase("Kappa IN")||this.tipo.equalsIgnoreCase("Kappa OUT") || this.tipoPeriferica.equalsIgnoreCase("Centrale")||this.tipoPeriferica.equalsIgnoreCase("Concentratori Radio")){
     this.tempoRete=tempo;
    }else{
        this.tempoRete="//";
        }
    }

    public String getTempoRete(){
        return this.tempoRete;
    }

   /**
    * Indices 0 to 5 pick Canale 0 to Canale 5; any other value falls back to Canale 0.
    */
   public void setCanaleRadio(int canali){
        try{
                canaleRadio = this.canaliRadioPossibili[canali];
            }catch(Exception ex){
                canaleRadio = this.canaliRadioPossibili[0];
            }
    }

    public String getCanaleRadio(){
        return this.canaleRadio;
    }



}
