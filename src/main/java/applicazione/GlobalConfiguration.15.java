package applicazione;

import zaldeNor.datiDeviceRadio;
import zaldeNor.datiEspansioniRadio;
import zaldeNor.datiIngressoRadio;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Holds the radio part of the configuration: the expansions with their inputs and, for each
 * acquired device, a bit string keyed by its address plus 100 times the expansion number.
 */
public class GlobalConfiguration implements Serializable{

    public datiEspansioniRadio espansioniRadio[];
    
    /**
     * Classifies how the four CMW channels (contact, aux, inertial, shutter) are spread over the
     * expansion inputs. Each z is a 1-based input number, and 0 means the channel is unused. It
     * returns 3 when all four values differ and 2 when every nonzero value names the same input.
     * Otherwise it returns 0 (group A) or 1 (group B) for a 2+2 split. Examples: 1,2,1,2 gives 0;
     * 1,2,2,1 gives 1; 3,0,3,0 gives 2.
     */
    private int determinaDivisioneCMW(int z1, int z2, int z3, int z4)
    {
        int tipoCMW=0;
        boolean cmwQuattroIngressi=false,cmwUnicoIngresso=false;
        //I 4 ingressi sono tutti diversi => la CMW è divisa su 4 ingressi
        if(z1!=z2 && z1!=z3 & z2!=z3 && z4!=z3 & z4!=z2 & z4!=z1)
        {
            cmwQuattroIngressi=true;
            tipoCMW=3;
        }
        else
        {
            //Controllo se tutti gli ingressi programmati coincidono (CMW su un unico ingresso)
            cmwUnicoIngresso=true;
            // 2 is also the result when the 2+2 checks below match no pattern. Example: 1,2,3,3 is
            // neither all distinct nor a single input and fits no case, so it returns 2.
            tipoCMW=2;
            int z[]={z1,z2,z3,z4};
            // Only nonzero values after the first nonzero one are compared, so zeros never break
            // the single-input case. With all four at 0 no loop runs and the result stays 2.
            if(z1!=0)
            {
                for(int i=1;i<z.length;i++)
                {
                    if(z[i]!=0 & z[i]!=z1)
                    {
                        cmwUnicoIngresso=false;
                        break;
                    }
                }
            }
            else if(z2!=0)
            {
                for(int i=2;i<z.length;i++)
                {
                    if(z[i]!=0 & z[i]!=z2)
                    {
                        cmwUnicoIngresso=false;
                        break;
                    }
                }
            }
            else if(z3!=0)
            {
                for(int i=3;i<z.length;i++)
                {
                    if(z[i]!=0 & z[i]!=z3)
                    {
                        cmwUnicoIngresso=false;
                        break;
                    }
                }
            }
        }
        // Reached only when at least two different nonzero inputs are used but the four values are
        // not all distinct.
        if(!cmwQuattroIngressi && !cmwUnicoIngresso)
        {
            //Divisione su 2+2 ingressi
            if(z1!=z2 && z1!=0 & z2!=0)
            {
                if(z3!=0 & z4!=0)
                {
                    if(z2==z3 & z1==z4)
                    {
                        tipoCMW=1; //divisione di tipo B
                    }
                    else if(z2==z4 & z1==z3)
                    {
                        tipoCMW=0; //divisione di tipo A
                    }
                }
                else if(z3!=0)
                {
                    if(z2==z3)
                    {
                        tipoCMW=1;//divisione di tipo B
                    }
                    else
                    {
                        tipoCMW=0; //divisione di tipo A
                    }
                }
                else if(z4!=0)
                {
                    if(z1==z4)
                    {
                        tipoCMW=1;//divisione di tipo B
                    }
                    else if(z2==z4)
                    {
                        tipoCMW=0; //divisione di tipo A
                    }
                }
                else
                {
                    tipoCMW=1;//divisione di tipo B
                }
            }
            else if(z1!=z2 && z1!=0 & z2==0)
            {
                if(z3!=0)
                {
                    if(z1==z3)
                    {
                        tipoCMW=0;//divisione di tipo A
                    }
                    else
                    {
                        tipoCMW=1;//divisione di tipo B
                    }
                }
                else if(z4!=z1)
                {
                    tipoCMW=0;//divisione di tipo A
                }
                else
                {
                    tipoCMW=1;//divisione di tipo B
                }
            }
            else if(z1==0 & z2!=0)
            {
                if(z3!=0)
                {
                    if(z2==z3)
                    {
                        tipoCMW=1;//divisione di tipo B
                    }
                    else
                    {
                        tipoCMW=0;//divisione di tipo A
                    }
                }
                else
                {
                    if(z4!=0 & z4!=z2)
                    {
                        tipoCMW=1;//divisione di tipo B
                    }
                }
            }
            else if(z1==0 & z2==0 & z3!=z4)
            {
                tipoCMW=1;//divisione di tipo B
            }
        }
        //Restituisco 0 per divisione su raggruppamento A,1 per raggruppamento B, 2 CMW su singolo ingresso, 3 CMW su 4 ingressi
        return tipoCMW;
    }
    
    
    public LinkedHashMap configurazioneDeviceRadio;
    private Utili utility;
    /**
     * Decodes one device record read from expansion progressivoEspansione. The layout is in hex:
     * char 0 is the firmware, char 1 the device type, then flag bytes at 2-4, 4-6, 6-8 and 8-10,
     * and the input numbers z1 to z4 at 12-14, 14-16, 16-18 and 18-20. The string needs at least
     * 20 characters. Acquired devices get a 34-character bit string in configurazioneDeviceRadio.
     */
    public void caricaConfigurazioneDeviceRadio(String programmazioneLetta,datiDeviceRadio deviceCorrente,int progressivoEspansione,int progressivoDevice){
        String programmazioneDaMemorizzare="";
        int tipoDivisione=0;
        
        // Device numbers map to radio addresses offset by 9: device 0 is address 9, device 5 is
        // 14.
        int addr=progressivoDevice+9;
        deviceCorrente.setAddressRadio(addr);
        String fw=programmazioneLetta.substring(0,1);
        deviceCorrente.setFW(Integer.parseInt(fw,16));
        String tipo=programmazioneLetta.substring(1, 2);
        
            // Type codes: 9 gives 0, C gives 1, D gives 2, 4 gives 3, and B gives 4 (CMW). Any
            // other character leaves the type as it was and follows the non-CMW path.
            if(tipo.equalsIgnoreCase("9")){
                deviceCorrente.setTipo(0);
            }else if(tipo.equalsIgnoreCase("C")){
                deviceCorrente.setTipo(1);
            }else if(tipo.equalsIgnoreCase("D")){
                deviceCorrente.setTipo(2);
            }else if(tipo.equalsIgnoreCase("4")){
                deviceCorrente.setTipo(3);
            }else if(tipo.equalsIgnoreCase("B")){
                deviceCorrente.setTipo(4);
                //Configurazione CMW
                int z1,z2,z3,z4;
                // Each input number is two hex digits.
                z1=Integer.parseInt(programmazioneLetta.substring(12,14),16);//contatto
                z2=Integer.parseInt(programmazioneLetta.substring(14,16),16);//aux
                z3=Integer.parseInt(programmazioneLetta.substring(16,18),16);//inerziale
                z4=Integer.parseInt(programmazioneLetta.substring(18,20),16);//tapparella
                //0: divisione su raggruppamento A
                //1: divisione su raggruppamento B
                //2: un solo ingresso CMW
                //3: il radio expander ha 4 ingressi programmati
                int tipoCMW=determinaDivisioneCMW(z1,z2,z3,z4);
                
                int z=0;
                // For a CMW the inputs are written here whether or not the device is acquired;
                // only the map entry below depends on acquisition. Input types: 4 for a single
                // input, 5 and 6 for group A, 11 and 12 for group B, 7 to 10 for a four-way split.
                if(tipoCMW==3)
                {
                    tipoDivisione=4;
                    //contatto - ingresso z1 dell'espansione
                    //aux - ingresso z2 dell'espansione
                    //inerziale - ingresso z3 dell'espansione
                    //tapparella - ingresso z4 dell'espansione
                        //Imposto gli ingressi
                        espansioniRadio[progressivoEspansione].ingressi[z1-1].setAssociatoAdevice(true);
                        espansioniRadio[progressivoEspansione].ingressi[z1-1].setAddrDeviceAssociato(addr);
                        espansioniRadio[progressivoEspansione].ingressi[z1-1].setTipo(7);//CMW in divisione contatto
                        espansioniRadio[progressivoEspansione].ingressi[z2-1].setAssociatoAdevice(true);
                        espansioniRadio[progressivoEspansione].ingressi[z2-1].setAddrDeviceAssociato(addr);
                        espansioniRadio[progressivoEspansione].ingressi[z2-1].setTipo(8);//CMW in divisione aux
                        espansioniRadio[progressivoEspansione].ingressi[z3-1].setAssociatoAdevice(true);
                        espansioniRadio[progressivoEspansione].ingressi[z3-1].setAddrDeviceAssociato(addr);
                        espansioniRadio[progressivoEspansione].ingressi[z3-1].setTipo(9);//CMW in divisione inerziale
                        espansioniRadio[progressivoEspansione].ingressi[z4-1].setAssociatoAdevice(true);
                        espansioniRadio[progressivoEspansione].ingressi[z4-1].setAddrDeviceAssociato(addr);
                        espansioniRadio[progressivoEspansione].ingressi[z4-1].setTipo(10);//CMW in divisione tapparella
                }
                else if(tipoCMW==2)
                {
                    // The first nonzero channel picks the shared input; the helper has already
                    // ensured every other nonzero channel names the same one.
                    if(z1!=0)
                    {
                        z=z1;
                    }
                    else if(z2!=0)
                    {
                        z=z2;
                    }
                    else if(z3!=0)
                    {
                        z=z3;
                    }
                    else
                    {
                        z=z4;
                    }
                    tipoDivisione=1;
                    //Imposto l'ingresso (CMW su singolo ingresso)
                    espansioniRadio[progressivoEspansione].ingressi[z-1].setAssociatoAdevice(true);
                    espansioniRadio[progressivoEspansione].ingressi[z-1].setAddrDeviceAssociato(addr);
                    espansioniRadio[progressivoEspansione].ingressi[z-1].setTipo(4);
                    //Imposto i parametri di contatto, aux, inerziale e tapparella del device
                    if(z1!=0)
                        deviceCorrente.setContattoAbilitato(true,z1);
                    if(z2!=0)
                        deviceCorrente.setAuxAbilitato(true,z2);
                    if(z3!=0)
                        deviceCorrente.setInerzialeAbilitato(true,z3);
                    if(z4!=0)
                        deviceCorrente.setTapparellaAbilitato(true,z4);
                    
                }
                else if(tipoCMW==1)
                {
                    tipoDivisione=3;
                    //Imposto i canali di contatto(o tapparella) e aux(o inerziale)
                    if(z1!=0)
                    {
                        z=z1;
                    }
                    else
                    {
                        z=z4;
                    }
                    espansioniRadio[progressivoEspansione].ingressi[z-1].setAssociatoAdevice(true);
                    espansioniRadio[progressivoEspansione].ingressi[z-1].setAddrDeviceAssociato(addr);
                    espansioniRadio[progressivoEspansione].ingressi[z-1].setTipo(11);
                    if(z2!=0)
                        z=z2;
                    else
                        z=z3;
                    espansioniRadio[progressivoEspansione].ingressi[z-1].setAssociatoAdevice(true);
                    espansioniRadio[progressivoEspansione].ingressi[z-1].setAddrDeviceAssociato(addr);
                    espansioniRadio[progressivoEspansione].ingressi[z-1].setTipo(12);
                    //Imposto i parametri di contatto, aux, inerziale e tapparella del device
                    if(z1!=0)
                        deviceCorrente.setContattoAbilitato(true,z1);
                    if(z2!=0)
                        deviceCorrente.setAuxAbilitato(true,z2);
                    if(z3!=0)
                        deviceCorrente.setInerzialeAbilitato(true,z3);
                    if(z4!=0)
                        deviceCorrente.setTapparellaAbilitato(true,z4);
                }
                else if(tipoCMW==0)
                {
                    tipoDivisione=2;
                    //Imposto i canali di contatto(o inerziale) e aux(o tapparella)
                    if(z1!=0)
                        z=z1;
                    else
                        z=z3;
                    espansioniRadio[progressivoEspansione].ingressi[z-1].setAssociatoAdevice(true);
                    espansioniRadio[progressivoEspansione].ingressi[z-1].setAddrDeviceAssociato(addr);
                    espansioniRadio[progressivoEspansione].ingressi[z-1].setTipo(5);
                    if(z2!=0)
                        z=z2;
                    else
                        z=z4;
                    espansioniRadio[progressivoEspansione].ingressi[z-1].setAssociatoAdevice(true);
                    espansioniRadio[progressivoEspansione].ingressi[z-1].setAddrDeviceAssociato(addr);
                    espansioniRadio[progressivoEspansione].ingressi[z-1].setTipo(6);
                    //Imposto i parametri di contatto, aux, inerziale e tapparella del device
                    if(z1!=0)
                        deviceCorrente.setContattoAbilitato(true,z1);
                    if(z2!=0)
                        deviceCorrente.setAuxAbilitato(true,z2);
                    if(z3!=0)
                        deviceCorrente.setInerzialeAbilitato(true,z3);
                    if(z4!=0)
                        deviceCorrente.setTapparellaAbilitato(true,z4);
                }
                
                
            }            
        
        if(!tipo.equalsIgnoreCase("B")){
            String cfg=programmazioneLetta.substring(2,4);
            cfg=Integer.toBinaryString(Integer.parseInt(cfg,16));
            cfg=utility.padSinistra(cfg, 8,'0');
            cfg=utility.invertiStringa(cfg);
            boolean areeAssociate[]=new boolean[8];
            // Bits 1 to 7 fill areas 0 to 6; bit 0 is not read, and area 7 comes from the next
            // byte. Example: "03" becomes 00000011, reversed to 11000000, so only areas[0] is set,
            // from bit 1.
            for(int k=1;k<areeAssociate.length;k++){
                if(cfg.charAt(k)=='1'){
                    areeAssociate[k-1]=true;
                }else{
                    areeAssociate[k-1]=false;
                }
                
            }
            
            // This byte is not reversed, so charAt(0) is bit 7 and charAt(7) is bit 0. Bit 0 is
            // area 7, bit 7 is microwave, bit 6 is acquired, and bits 2 and 1 are IR sensitivity
            // (0 to 3).
            String cfg2=programmazioneLetta.substring(4,6);
            cfg2=Integer.toBinaryString(Integer.parseInt(cfg2,16));
            cfg2=utility.padSinistra(cfg2, 8,'0');
            if(cfg2.charAt(7)=='1'){
                areeAssociate[7]=true;
            }else{
                areeAssociate[7]=false;
            }
            deviceCorrente.setAreeAssociate(areeAssociate);
            // The stored string is built in a fixed order: 8 area bits, microwave 1, IR
            // sensitivity 2, masking 1, microwave sensitivity 2, microwave pulses 2, IR pulses 2,
            // then 16 zeros, 34 characters in all. Types without a feature write zeros in its
            // place, so every position keeps its meaning.
            for(int i=0;i<areeAssociate.length;i++){
                if(areeAssociate[i])
                    programmazioneDaMemorizzare+="1";
                else
                    programmazioneDaMemorizzare+="0";
            }
            
            if(cfg2.charAt(0)=='1'){
                // When the bit is set on a type other than D, the device's microwave flag is left
                // untouched and 0 is stored.
                if(tipo.equalsIgnoreCase("D")){
                    deviceCorrente.setMicrondaAbilitata(true);
                    programmazioneDaMemorizzare+="1";
                }else{
                    programmazioneDaMemorizzare+="0";
                }
            }else{
                deviceCorrente.setMicrondaAbilitata(false);
                programmazioneDaMemorizzare+="0";
            }
            if(cfg2.charAt(1)=='1'){
                deviceCorrente.setAcquisito(true);
            }else{
                deviceCorrente.setAcquisito(false);
            }
            int sens=Integer.parseInt(cfg2.substring(5,7),2);
            if(tipo.equalsIgnoreCase("9") || tipo.equalsIgnoreCase("C") || tipo.equalsIgnoreCase("D")){
                deviceCorrente.setSensibilitàIR(sens);
                programmazioneDaMemorizzare+=cfg2.substring(5, 7);
            }else{
                deviceCorrente.setSensibilitàIR(0);
                programmazioneDaMemorizzare+="00";
            }

            // Third byte, not reversed: bit 7 is masking (C and D only), bits 5-4 microwave
            // sensitivity, bits 3-2 microwave pulses, bits 1-0 IR pulses.
            cfg=programmazioneLetta.substring(6,8);
            cfg=Integer.toBinaryString(Integer.parseInt(cfg,16));
            cfg=utility.padSinistra(cfg, 8,'0');
            if(tipo.equalsIgnoreCase("C") || tipo.equalsIgnoreCase("D")){
                if(cfg.charAt(0)=='1'){
                    deviceCorrente.setMascheramento(true);
                    programmazioneDaMemorizzare+="1";
                }else{
                    deviceCorrente.setMascheramento(false);
                    programmazioneDaMemorizzare+="0";
                }
            }else{
                programmazioneDaMemorizzare+="0";
            }
            
            String ss=cfg.substring(2,4);
            if(tipo.equalsIgnoreCase("D")){
                deviceCorrente.setSensibilitàMicronda(Integer.parseInt(ss, 2));
                programmazioneDaMemorizzare+=ss;
            }else{
                // Type C stores 11 as microwave sensitivity without setting it on the device.
                if(tipo.equalsIgnoreCase("C")){
                    programmazioneDaMemorizzare+="11";
                }else{
                    deviceCorrente.setSensibilitàMicronda(0);
                    programmazioneDaMemorizzare+="00";
                }
            }
            
            ss=cfg.substring(4,6);
            if(tipo.equalsIgnoreCase("D")){
                deviceCorrente.setImpulsiMicronda(Integer.parseInt(ss, 2));
                programmazioneDaMemorizzare+=ss;
            }else{
                deviceCorrente.setImpulsiMicronda(0);
                programmazioneDaMemorizzare+="00";
            }
            
            ss=cfg.substring(6,8);
            deviceCorrente.setImpulsiIR(Integer.parseInt(ss, 2));
            programmazioneDaMemorizzare+=ss;
            cfg=programmazioneLetta.substring(8,10);

            String z1=programmazioneLetta.substring(12,14);
            deviceCorrente.setZ1(Integer.parseInt(z1,16));
            z1=programmazioneLetta.substring(14,16);
            deviceCorrente.setZ2(Integer.parseInt(z1,16));
            z1=programmazioneLetta.substring(16,18);
            deviceCorrente.setZ3(Integer.parseInt(z1,16));
            z1=programmazioneLetta.substring(18,20);
            deviceCorrente.setZ4(Integer.parseInt(z1,16));
            programmazioneDaMemorizzare+="0000000000000000";
            
            //Se il device risulta acquisito lo registro negli ingressi dell'expander
            if(cfg2.charAt(1)=='1'){
                espansioniRadio[progressivoEspansione].ingressi[deviceCorrente.getZ1()-1].setAssociatoAdevice(true);
                espansioniRadio[progressivoEspansione].ingressi[deviceCorrente.getZ1()-1].setAddrDeviceAssociato(addr);
                espansioniRadio[progressivoEspansione].ingressi[deviceCorrente.getZ1()-1].setTipo(deviceCorrente.getTipo());
                // The key is the address plus 100 per expansion: expansion 2, device 3 gives
                // address 12 and key 212. Keys stay distinct across expansions while the address
                // is below 100.
                configurazioneDeviceRadio.put(addr+100*progressivoEspansione,programmazioneDaMemorizzare);
            }
            
        }else{
            String cfg=programmazioneLetta.substring(2,4);
            cfg=Integer.toBinaryString(Integer.parseInt(cfg,16));
            cfg=utility.padSinistra(cfg, 8,'0');
            cfg=utility.invertiStringa(cfg);
            boolean areeAssociate[]=new boolean[8];
            for(int k=1;k<areeAssociate.length;k++){
                if(cfg.charAt(k)=='1'){
                    areeAssociate[k-1]=true;
                }else{
                    areeAssociate[k-1]=false;
                }
            }
            
            // For a CMW this byte is read differently. Bit 7 is acquired, bits 6-5 are the shutter
            // reset time, bits 3-1 are the inertial sensitivity (0 to 7), and bit 0 is area 7.
            String cfg2=programmazioneLetta.substring(4,6);
            cfg2=Integer.toBinaryString(Integer.parseInt(cfg2,16));
            cfg2=utility.padSinistra(cfg2, 8,'0');
            if(cfg2.charAt(7)=='1'){
                areeAssociate[7]=true;
            }else{
                areeAssociate[7]=false;
            }
            deviceCorrente.setAreeAssociate(areeAssociate);
            for(int i=0;i<areeAssociate.length;i++){
                if(areeAssociate[i])
                    programmazioneDaMemorizzare+="1";
                else
                    programmazioneDaMemorizzare+="0";
            }
            
            // CMW string layout: 8 area bits, 10 zeros, 8 shutter area bits, reset 2, steps 3,
            // inertial 3. That is 34 characters, the same length as the other layout.
            programmazioneDaMemorizzare+="0000000000";
            
            if(cfg2.charAt(0)=='1'){
                deviceCorrente.setAcquisito(true);
            }else{
                deviceCorrente.setAcquisito(false);
            }
            int resetTapparelle=Integer.parseInt(cfg2.substring(1,3),2);
            deviceCorrente.setTempoReset(resetTapparelle);
            int sensInerziale=Integer.parseInt(cfg2.substring(4,7),2);
            deviceCorrente.setSensibilitàInerziale(sensInerziale);

            // Shutter areas use the same decoding as the device areas: bits 1 to 7 of byte 6-8
            // fill areas 0 to 6, and bit 0 of byte 8-10 fills area 7.
            cfg=programmazioneLetta.substring(6,8);
            cfg=Integer.toBinaryString(Integer.parseInt(cfg,16));
            cfg=utility.padSinistra(cfg, 8,'0');
            cfg=utility.invertiStringa(cfg);
            boolean areeAssociate1[]=new boolean[8]; //Aree associate della tapparella
            for(int k=1;k<areeAssociate1.length;k++){
                if(cfg.charAt(k)=='1'){
                    areeAssociate1[k-1]=true;
                }else{
                    areeAssociate1[k-1]=false;
                }
            }
            
            cfg=programmazioneLetta.substring(8,10);
            cfg=Integer.toBinaryString(Integer.parseInt(cfg,16));
            cfg=utility.padSinistra(cfg, 8,'0');
            // Bits 4 to 2 give the shutter step count, 0 to 7.
            int scattiTapparella=Integer.parseInt(cfg.substring(3,6),2);
            deviceCorrente.setNumeroScattiTapparella(scattiTapparella);
            if(cfg.charAt(7)=='1'){
                areeAssociate1[7]=true;
            }else{
                areeAssociate1[7]=false;
            }
            deviceCorrente.setAreeAssociate1(areeAssociate1);
            for(int i=0;i<areeAssociate1.length;i++){
                if(areeAssociate1[i])
                    programmazioneDaMemorizzare+="1";
                else
                    programmazioneDaMemorizzare+="0";
            }
            
            programmazioneDaMemorizzare+=cfg2.substring(1,3);//reset tapparelle
            programmazioneDaMemorizzare+=cfg.substring(3,6);//n° scatti
            programmazioneDaMemorizzare+=cfg2.substring(4,7);//sensibilità inerziale
            
            String z1=programmazioneLetta.substring(12,14);
            deviceCorrente.setZ1(Integer.parseInt(z1,16));
            z1=programmazioneLetta.substring(14,16);
            deviceCorrente.setZ2(Integer.parseInt(z1,16));
            z1=programmazioneLetta.substring(16,18);
            deviceCorrente.setZ3(Integer.parseInt(z1,16));
            z1=programmazioneLetta.substring(18,20);
            deviceCorrente.setZ4(Integer.parseInt(z1,16));
            //Se il device risulta acquisito memorizzo la sua configurazione
            if(cfg2.charAt(0)=='1'){
                configurazioneDeviceRadio.put(addr+100*progressivoEspansione,programmazioneDaMemorizzare);
            }
            
        }
        
    }
    
    /**
     * Records come one per radio expansion, in the order of espansioniRadio, so that array needs
     * at least as many entries. CR, LF and # are stripped, and only the text before the first
     * comma is used, so each record must contain a comma. Empty or all-zero records are skipped.
     * Any other record must hold at least 128 characters, read as 8 blocks of 16, one per input.
     */
    public void caricaFunzionamentoIngressiRadio1(String programmazioneLetta[]){
        String  programmazione;
        for(int i=0;i<programmazioneLetta.length;i++){
            programmazione=programmazioneLetta[i];
            programmazione=programmazione.replace("\r","");
            programmazione=programmazione.replace("\n","");
            programmazione=programmazione.replace("#","");
            programmazione=programmazione.substring(0,programmazione.indexOf(','));
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP RADIO "+programmazione);
            boolean almenoUnaCifraDiversa=false;
            for(int jj=0;jj<programmazione.length();jj++){
                if(programmazione.charAt(jj)!='0'){
                    almenoUnaCifraDiversa=true;
                    break;
                }else{
                    almenoUnaCifraDiversa=false;
                }
            }
            if(almenoUnaCifraDiversa){
                String sottoprogrammazione[]={programmazione.substring(0, 16),programmazione.substring(16, 32),programmazione.substring(32, 48),programmazione.substring(48, 64),programmazione.substring(64, 80),
                programmazione.substring(80, 96),programmazione.substring(96, 112),programmazione.substring(112, 128)};
                int indice=0;
                for(int j=0;j<8;j++){
                    // Input index: 81, plus 16 per expansion, plus the input. Example: expansion
                    // 1, input 2 gives 81+16+2 = 99. Each expansion uses only 8 of its 16 slots
                    // here.
                    indice=81+i*16+j;
                    System.out.println("SOTTOPROGRAMMAZIONE "+sottoprogrammazione[j]);
                    datiIngressoRadio ingressoCorrente=espansioniRadio[i].ingressi[j];
                    caricaFunzionamentoIngressiRadio(sottoprogrammazione[j], ingressoCorrente,indice);
                }
            }
        }      
    }
    
}
