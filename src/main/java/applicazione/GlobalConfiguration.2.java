package applicazione;

import java.io.Serializable;

/**
 * Holds only the sector address table for one firmware layout. Every field is a hex string or an
 * array of them, and inizializzaSettori is the only code that writes them.
 */
public class GlobalConfiguration implements Serializable{

    /**
     * Defaults to false on a new instance, so the post-3.0 table is built unless this is true
     * before inizializzaSettori runs. Changing it afterwards has no effect until the method is
     * called again.
     */
    private boolean versionePre30;
    private String settoriCentrale;

    private String settoreNomeCentrale;

    private String settoriInserimentoRapido;

    private String settoriSerialNumber;

    private String[] settoriAree;
    private String[] settoriNomiAree;

    private String[] settoriGruppi;

    private String[] settoriEspansioniIngressi;
    private String[] settoriNomiEspansioniIngressi;
    private String[] settoriAvanzateEspansioniIngressi;

    private String[] settoriEspansioniIngressiNonUsate;
    private String[] settoriAvanzateEspansioniIngressiNonUsate;
    private String[] settoriNomiEspansioniIngressiNonUsate;

    private String[] settoriModalitaIngressi;
    private String[] settoriModalitaIngressiNonUsati;

    private String[] settoriEspansioniIngressiRadio;
    private String[] settoriPMEspansioniIngressiRadio;
    private String[] settoriTelecomandiEspansioniRadio;
    private String[] settoriAvanzateEspansioniIngressiRadio;
    private String[] settoriNomiEspansioniIngressiRadio;

    private String[] settoriFunzionamentoIngressi1;
    private String[] settoriFunzionamentoIngressi2;
    private String[] settoriNomiIngressi1;
    private String[] settoriNomiIngressi2;
    private String[] settoriConfigurazioneIngressiRadio1;
    private String[] settoriConfigurazioneIngressiRadio2;
    private String[] settoriFunzionamentoIngressiRadio1;
    private String[] settoriFunzionamentoIngressiRadio2;
    private String[] settoriNomiIngressiRadio1;
    private String[] settoriNomiIngressiRadio2;
    private String[] settoriNomiIngressiRadio3;
    private String[] settoriNomiIngressiRadio4;

    private String[] settoriEspansioniUscite;
    private String[] settoriAvanzateEspansioniUscite;
    private String[] settoriNomiEspansioniUscite;
    
    private String[] settoriFunzionamentoUscite1;
    private String[] settoriFunzionamentoUscite2;

    private String[] settoriNomiUscite1;
    private String[] settoriNomiUscite2;

    private String[] settoriEspansioniChiave;
    private String[] settoriAvanzateEspansioniChiave;
    private String[] settoriNomiEspansioniChiave;

    private String[] settoriEspansioniTastiera;
    private String[] settoriNomiEspansioniTastiera;
    private String[] settoriAvanzateEspansioniTastiera;

    private String[] settoriUtentiTastiera;
    private String[] settoriNomiUtentiTastiera;

    private String[] settoriUtentiChiave;
    private String[] settoriNomiUtentiChiave;

    private String settoriVeltaro;

    private String settoreNomeVeltaro;

    private String settoriAvanzateVeltaro;

    private String settoriAvvisi;

    private String settoriParametriChiamata;

    private String settoriLifeTest;

    private String settoriFunzioniAvanzate;

    private String settoriGestioneLinea;

    private String[] settoriGestioneCredito;

    private String[] settoriMessaggi;
    private String[] settoriMessaggiLineeRadio;

    private String[] settoriNumeriTelefonici;

    private String[] settoriFestività;

    private String[] settoriNomiFestività;
    
    private String[] settoriNomiPreFestività;

    private String[] settoriPreFestività;

    private String[] settoriTimer;

    private String[] settoriNomiTimer;

    private String settoriKappaNet;
    private String settoriAvanzateKappaNet;
    private String settoriNomeKappaNet;

    private String[] settoriProgrammiInserimento;

    private String[] settoriLed4;

    /**
     * Fills in the hex sector addresses for the firmware layout selected by versionePre30.
     */
    public void inizializzaSettori()
   {
       
       // Each branch assigns only its own subset of fields and leaves the rest untouched. Those
       // stay null on a new instance, or keep the values from an earlier call made with the other
       // setting. Pre-3.0 never sets settoreNomeCentrale, any settoriNomi* array, the radio
       // arrays, the Avanzate arrays, the NonUsate arrays or settoriNomeKappaNet. Post-3.0 never
       // sets settoriProgrammiInserimento or settoriLed4. Array lengths also differ between
       // branches: settoriEspansioniIngressi has 18 entries here and 32 in pre-3.0. Readers should
       // check versionePre30 or null and loop on length.
       if (!versionePre30)
       {
           // The serial number sits 2 past the quick-arm address (03CF0 + 2 = 03CF2). The pre-3.0
           // branch keeps the same gap (08284 + 2 = 08286).
           settoriSerialNumber = "03CF2";
       settoriCentrale = "03CAC";
       settoreNomeCentrale = "09CD0";
       settoriInserimentoRapido = "03CF0";
       
       // There are 16 areas, 0x10 apart. settoriNomiAree has the same count and step.
       settoriAree = new String[]{"01F40", "01F50", "01F60", "01F70", 
                    "01F80", "01F90", "01FA0", "01FB0", "01FC0", "01FD0", "01FE0", "01FF0", 
                    "02000", "02010", "02020", "02030"};
       
       settoriNomiAree = new String[]{"08680", "08690", "086A0", "086B0", "086C0", "086D0",
           "086E0", "086F0", "08700", "08710", "08720", "08730", "08740", "08750", 
           "08760", "08770"};
       
       // There are 32 entries, 2 apart, starting right after the last area (02030 + 0x10 = 02040).
       settoriGruppi =new String[]{"02040", "02042", "02044", "02046", 
                    "02048", "0204A", "0204C", "0204E", "02050", "02052", "02054", "02056", 
                    "02058", "0205A", "0205C", "0205E", "02060", "02062", "02064", "02066", 
                    "02068", "0206A", "0206C", "0206E", "02070", "02072", "02074", "02076", 
                    "02078", "0207A", "0207C", "0207E"};
       
       // There are 18 entries, 6 apart, in two runs of 9. Together with the NonUsate and Radio
       // arrays they tile each run at the same step of 6. Each run goes: 9 used, then 3 unused
       // (03760 + 6 = 03766), then 3 radio (03772 + 6 = 03778), then the next run (03784 + 6 =
       // 0378A).
       settoriEspansioniIngressi = new String[]{"03730", "03736",  
                    "0373C", "03742", "03748", "0374E", "03754", "0375A", "03760", "0378A",   
                    "03790", "03796", "0379C", "037A2", "037A8", "037AE", "037B4", "037BA"}; 
       
       settoriEspansioniIngressiNonUsate = new String[]{"03766",  
                    "0376C", "03772", "037C0", "037C6", "037CC"};
       
       // The step is 0x5A (04400 + 0x5A = 0445A). The entries interleave like the basic ones: 9
       // used, 3 NonUsate (046D0 + 0x5A = 0472A), then radio blocks of 0xD2 each (047DE + 0x5A =
       // 04838, 04838 + 0xD2 = 0490A).
       settoriAvanzateEspansioniIngressi = new String[]{"04400", "0445A", "044B4", "0450E", 
                    "04568", "045C2", "0461C", "04676", "046D0", "04AAE", "04B08", "04B62",
                    "04BBC", "04C16", "04C70", "04CCA", "04D24", "04D7E"};
       
       settoriAvanzateEspansioniIngressiNonUsate = new String[]{"0472A", 
                    "04784", "047DE", "04DD8", "04E32", "04E8C"};
       
       // The step is 0x10. The 18 used, 6 unused and 6 radio name entries tile 09500 to 096D0 in
       // the same 9/3/3 order.
       settoriNomiEspansioniIngressi = new String[]{"09500", "09510", "09520", "09530", "09540",
           "09550", "09560", "09570", "09580", "095F0", "09600", "09610", "09620",
           "09630", "09640", "09650", "09660", "09670"};
       
       settoriNomiEspansioniIngressiNonUsate = new String[]{"09590", "095A0", "095B0",
           "09680", "09690", "096A0"};
              
       settoriEspansioniIngressiRadio = new String[]{"03778", "0377E", "03784", 
                    "037D2", "037D8", "037DE"};
       
       // Each entry is the settoriEspansioniIngressiRadio entry at the same index plus 0x1BC00
       // (03778 + 0x1BC00 = 1F378).
       settoriPMEspansioniIngressiRadio = new String[]{"1F378", "1F37E", "1F384",
                    "1F3D2", "1F3D8", "1F3DE"};
       
       // There is one entry per radio expansion, 0x40 apart. The output block continues after the
       // last one (03924 + 0x40 = 03964).
       settoriTelecomandiEspansioniRadio = new String[]{"037E4", "03824", "03864",
                    "038A4", "038E4", "03924"};
       
       settoriAvanzateEspansioniIngressiRadio = new String[]{"04838", "0490A", "049DC",
                    "04EE6", "04FB8", "0508A"};
       
       settoriNomiEspansioniIngressiRadio = new String[]{"095C0", "095D0", "095E0",
           "096B0", "096C0", "096D0"};
       
       // Each entry is the settoriAvanzateEspansioniIngressi entry at the same index plus 0x2A
       // (04400 + 0x2A = 0442A). The NonUsati array keeps the same offset (0472A + 0x2A = 04754).
       settoriModalitaIngressi = new String[]{"0442A", "04484", "044DE", "04538",   
                    "04592", "045EC", "04646", "046A0", "046FA", "04AD8", "04B32", "04B8C",
                    "04BE6", "04C40", "04C9A", "04CF4", "04D4E", "04DA8"};
       
       settoriModalitaIngressiNonUsati = new String[]{"04754", "047AE", "04808",
                    "04E02", "04E5C", "04EB6"};
              
       // The step is 0x40, with a jump after the tenth entry (01240 to 01400). The radio arrays
       // fill that gap. Each Ingressi2 entry is the Ingressi1 entry plus 0x20.
       settoriFunzionamentoIngressi1 = new String[]{"01000", "01040", "01080", "010C0", 
                    "01100", "01140", "01180", "011C0", "01200", "01240", "01400", "01440", 
                    "01480", "014C0", "01500", "01540", "01580", "015C0"};
              
       settoriFunzionamentoIngressi2 = new String[]{"01020", "01060", "010A0", "010E0", 
                    "01120", "01160", "011A0", "011E0", "01220", "01260", "01420", "01460", 
                    "014A0", "014E0", "01520", "01560", "015A0", "015E0"};
       
       // The step is 0x80, and each Nomi2 entry is the Nomi1 entry plus 0x40. The jump from 06C80
       // to 07000 is filled by the radio name blocks.
       settoriNomiIngressi1 = new String[]{"06800", "06880", "06900", "06980", "06A00",
           "06A80", "06B00", "06B80", "06C00", "06C80", "07000", "07080", "07100",
           "07180", "07200", "07280", "07300", "07380"};
       
       settoriNomiIngressi2 = new String[]{"06840", "068C0", "06940", "069C0", "06A40",
           "06AC0", "06B40", "06BC0", "06C40", "06CC0", "07040", "070C0", "07140",
           "071C0", "07240", "072C0", "07340", "073C0"};
       
       // Each entry is the settoriAvanzateEspansioniIngressiRadio entry plus 0x28 (04838 + 0x28 =
       // 04860). Radio2 uses plus 0x78 (04838 + 0x78 = 048B0).
       settoriConfigurazioneIngressiRadio1 = new String[]{"04860", "04932",
                    "04A04", "04F0E", "04FE0", "050B2"};
       
       settoriConfigurazioneIngressiRadio2 = new String[]{"048B0", "04982",
                    "04A54", "04F5E", "05030", "05102"};
       
       // Each radio expansion takes 0x80, and Radio2 is Radio1 plus 0x40. They occupy 01280 to
       // 013C0 and 01600 to 01740, between the wired runs.
       settoriFunzionamentoIngressiRadio1 = new String[]{"01280", "01300",  
                    "01380", "01600", "01680", "01700"};
       
       settoriFunzionamentoIngressiRadio2 = new String[]{"012C0", "01340", "013C0",
                    "01640", "016C0", "01740"};
       
       // Each radio expansion has a 0x100 block of four names, at +0, +0x40, +0x80 and +0xC0
       // across Radio1 to Radio4.
       settoriNomiIngressiRadio1 = new String[]{"06D00", "06E00", "06F00", "07400",
           "07500", "07600"};
       
       settoriNomiIngressiRadio2 = new String[]{"06D40", "06E40", "06F40", "07440",
           "07540", "07640"};
       
       settoriNomiIngressiRadio3 = new String[]{"06D80", "06E80", "06F80", "07480",
           "07580", "07680"};
       
       settoriNomiIngressiRadio4 = new String[]{"06DC0", "06EC0", "06FC0", "074C0",
           "075C0", "076C0"};
       
       // There are 30 entries, 6 apart.
       settoriEspansioniUscite = new String[]{"03964", "0396A", "03970", "03976",
                    "0397C", "03982", "03988", "0398E", "03994", "0399A", "039A0", "039A6",
                    "039AC", "039B2", "039B8", "039BE", "039C4", "039CA", "039D0", "039D6",
                    "039DC", "039E2", "039E8", "039EE", "039F4", "039FA", "03A00", "03A06",
                    "03A0C", "03A12"}; 
       
       // The step is 0x1A. Avanzate tastiera continues the same spacing (0544E + 0x1A = 05468).
       settoriAvanzateEspansioniUscite = new String[]{"0515C", "05176", "05190", 
                    "051AA", "051C4", "051DE", "051F8", "05212", "0522C", "05246", "05260",
                    "0527A", "05294", "052AE", "052C8", "052E2", "052FC", "05316", "05330",
                    "0534A", "05364", "0537E", "05398", "053B2", "053CC", "053E6", "05400",
                    "0541A", "05434", "0544E"};
       
       settoriNomiEspansioniUscite = new String[]{"096E0", "096F0", "09700", "09710",
           "09720", "09730", "09740", "09750", "09760", "09770", "09780", "09790", "097A0",
           "097B0", "097C0", "097D0", "097E0", "097F0", "09800", "09810", "09820", "09830",
           "09840", "09850", "09860", "09870", "09880", "09890", "098A0", "098B0"};
       
       // There are 31 entries, one more than settoriEspansioniUscite, and the step is 0x40. Each
       // Uscite2 entry is the Uscite1 entry plus 0x20. The first follows the last radio pair
       // (01740 + 0x40 = 01780).
       settoriFunzionamentoUscite1 = new String[]{"01780", "017C0", "01800", "01840",
                    "01880", "018C0", "01900", "01940", "01980", "019C0", "01A00", "01A40", 
                    "01A80", "01AC0", "01B00", "01B40", "01B80", "01BC0", "01C00", "01C40",
                    "01C80", "01CC0", "01D00", "01D40", "01D80", "01DC0", "01E00", "01E40", 
                    "01E80", "01EC0", "01F00"};
       
       settoriFunzionamentoUscite2 = new String[]{"017A0", "017E0", "01820", "01860",
                    "018A0", "018E0", "01920", "01960", "019A0", "019E0", "01A20", "01A60",
                    "01AA0", "01AE0", "01B20", "01B60", "01BA0", "01BE0", "01C20", "01C60",
                    "01CA0", "01CE0", "01D20", "01D60", "01DA0", "01DE0", "01E20", "01E60",
                    "01EA0", "01EE0", "01F20"};
       
       // There are 31 entries with step 0x80, and each Nomi2 entry is the Nomi1 entry plus 0x40.
       settoriNomiUscite1 = new String[]{"07700", "07780", "07800", "07880", "07900",
           "07980", "07A00", "07A80", "07B00", "07B80", "07C00", "07C80", "07D00",
           "07D80", "07E00", "07E80", "07F00", "07F80", "08000", "08080", "08100",
           "08180", "08200", "08280", "08300", "08380", "08400", "08480", "08500",
           "08580", "08600"};
       
       settoriNomiUscite2 = new String[]{"07740", "077C0", "07840", "078C0", "07940",
           "079C0", "07A40", "07AC0", "07B40", "07BC0", "07C40", "07CC0", "07D40",
           "07DC0", "07E40", "07EC0", "07F40", "07FC0", "08040", "080C0", "08140",
           "081C0", "08240", "082C0", "08340", "083C0", "08440", "084C0", "08540",
           "085C0", "08640"};
       
       // There are 30 entries, 8 apart, starting after the last output (03A12 + 6 = 03A18). The
       // key block follows the last one (03B00 + 8 = 03B08).
       settoriEspansioniTastiera = new String[]{"03A18", "03A20", "03A28", "03A30",
                    "03A38", "03A40", "03A48", "03A50", "03A58", "03A60", "03A68", "03A70", 
                    "03A78", "03A80", "03A88", "03A90", "03A98", "03AA0", "03AA8", "03AB0", 
                    "03AB8", "03AC0", "03AC8", "03AD0", "03AD8", "03AE0", "03AE8", "03AF0", 
                    "03AF8", "03B00"};
       
       settoriAvanzateEspansioniTastiera = new String[]{"05468", "05482", "0549C",
                    "054B6", "054D0", "054EA", "05504", "0551E", "05538", "05552", "0556C",
                    "05586", "055A0", "055BA", "055D4", "055EE", "05608", "05622", "0563C",
                    "05656", "05670", "0568A", "056A4", "056BE", "056D8", "056F2", "0570C",
                    "05726", "05740", "0575A"};
       
       settoriNomiEspansioniTastiera = new String[]{"098C0", "098D0", "098E0", "098F0",
           "09900", "09910", "09920", "09930", "09940", "09950", "09960", "09970",
           "09980", "09990", "099A0", "099B0", "099C0", "099D0", "099E0", "099F0",
           "09A00", "09A10", "09A20", "09A30", "09A40", "09A50", "09A60", "09A70",
           "09A80", "09A90"};
       
       // The step is 0x0E. The entry after the last one would be settoriCentrale (03C9E + 0x0E =
       // 03CAC).
       settoriEspansioniChiave = new String[]{"03B08", "03B16", "03B24", "03B32",
                    "03B40", "03B4E", "03B5C", "03B6A", "03B78", "03B86", "03B94", "03BA2",
                    "03BB0", "03BBE", "03BCC", "03BDA", "03BE8", "03BF6", "03C04", "03C12",
                    "03C20", "03C2E", "03C3C", "03C4A", "03C58", "03C66", "03C74", "03C82", 
                    "03C90", "03C9E"};
       
       // The step is 0x12. The entry after the last one would be settoriAvanzateVeltaro
       // (0597E + 0x12 = 05990).
       settoriAvanzateEspansioniChiave = new String[]{"05774", "05786", "05798", 
                    "057AA", "057BC", "057CE", "057E0", "057F2", "05804", "05816", "05828",
                    "0583A", "0584C", "0585E", "05870", "05882", "05894", "058A6", "058B8",
                    "058CA", "058DC", "058EE", "05900", "05912", "05924", "05936", "05948",
                    "0595A", "0596C", "0597E"};
       
       settoriNomiEspansioniChiave = new String[]{"09AA0", "09AB0", "09AC0", "09AD0",
           "09AE0", "09AF0", "09B00", "09B10", "09B20", "09B30", "09B40", "09B50",
           "09B60", "09B70", "09B80", "09B90", "09BA0", "09BB0", "09BC0", "09BD0",
           "09BE0", "09BF0", "09C00", "09C10", "09C20", "09C30", "09C40", "09C50",
           "09C60", "09C70"};
       
       // There are 64 key users, 0x14 apart. The name table has the same count.
       settoriUtentiChiave = new String[]{"02980", "02994", "029A8", "029BC", "029D0",
                    "029E4", "029F8", "02A0C", "02A20", "02A34", "02A48", "02A5C", "02A70",
                    "02A84", "02A98", "02AAC", "02AC0", "02AD4", "02AE8", "02AFC", "02B10",
                    "02B24", "02B38", "02B4C", "02B60", "02B74", "02B88", "02B9C", "02BB0", 
                    "02BC4", "02BD8", "02BEC", "02C00", "02C14", "02C28", "02C3C", "02C50", 
                    "02C64", "02C78", "02C8C", "02CA0", "02CB4", "02CC8", "02CDC", "02CF0",   
                    "02D04", "02D18", "02D2C", "02D40", "02D54", "02D68", "02D7C", "02D90", 
                    "02DA4", "02DB8", "02DCC", "02DE0", "02DF4", "02E08", "02E1C", "02E30", 
                    "02E44", "02E58", "02E6C"};
       
       settoriNomiUtentiChiave = new String[]{"08B80", "08B90", "08BA0", "08BB0",
           "08BC0", "08BD0", "08BE0", "08BF0", "08C00", "08C10", "08C20", "08C30",
           "08C40", "08C50", "08C60", "08C70", "08C80", "08C90", "08CA0", "08CB0",
           "08CC0", "08CD0", "08CE0", "08CF0", "08D00", "08D10", "08D20", "08D30",
           "08D40", "08D50", "08D60", "08D70", "08D80", "08D90", "08DA0", "08DB0",
           "08DC0", "08DE0", "08DE0", "08DF0", "08E00", "08E10", "08E20", "08E30",
           "08E40", "08E50", "08E60", "08E70", "08E80", "08E90", "08EA0", "08EB0",            
           "08EC0", "08ED0", "08EE0", "08EF0", "08F00", "08F10", "08F20", "08F30", 
           "08F40", "08F50", "08F60", "08F70"};
       
       // There are 64 keypad users, 0x22 apart.
       settoriUtentiTastiera = new String[]{"02100", "02122", "02144", "02166",
                    "02188", "021AA", "021CC", "021EE", "02210", "02232", "02254", "02276",
                    "02298", "022BA", "022DC", "022FE", "02320", "02342", "02364", "02386",
                    "023A8", "023CA", "023EC", "0240E", "02430", "02452", "02474", "02496",
                    "024B8", "024DA", "024FC", "0251E", "02540", "02562", "02584", "025A6",
                    "025C8", "025EA", "0260C", "0262E", "02650", "02672", "02694", "026B6",
                    "026D8", "026FA", "0271C", "0273E", "02760", "02782", "027A4", "027C6",
                    "027E8", "0280A", "0282C", "0284E", "02870", "02892", "028B4", "028D6",
                    "028F8", "0291A", "0293C", "0295E"};
       
       // There are 64 names, 0x10 apart. The key-user names continue right after (08B70 + 0x10 =
       // 08B80).
       settoriNomiUtentiTastiera = new String[]{"08780", "08790", "087A0", "087B0",
           "087C0", "087D0", "087E0", "087F0", "08800", "08810", "08820", "08830",
           "08840", "08850", "08860", "08870", "08880", "08890", "088A0", "088B0",
           "088C0", "088D0", "088E0", "088F0", "08900", "08910", "08920", "08930",
           "08940", "08950", "08960", "08970", "08980", "08990", "089A0", "089B0",
           "089C0", "089D0", "089E0", "089F0", "08A00", "08A10", "08A20", "08A30",
           "08A40", "08A50", "08A60", "08A70", "08A80", "08A90", "08AA0", "08AB0",            
           "08AC0", "08AD0", "08AE0", "08AF0", "08B00", "08B10", "08B20", "08B30", 
           "08B40", "08B50", "08B60", "08B70"};
       
       settoriVeltaro = "03CFC";
       settoriAvanzateVeltaro = "05990";
       settoreNomeVeltaro = "09C80";
       // From here through settoriGestioneCredito and settoriMessaggi[0], the post-3.0 and pre-3.0
       // addresses keep the same relative offsets. Each pre-3.0 value is the post-3.0 value plus
       // 0x2908 (059B9 + 0x2908 = 082C1). Some are odd, so no word alignment can be assumed.
       settoriAvvisi = "059B9";
       settoriParametriChiamata = "059BC";
       settoriFunzioniAvanzate = "059C2";
       settoriLifeTest = "059C7";
       settoriGestioneLinea = "059D0";
       
       settoriGestioneCredito = new String[]{"059DC", "059E0", "05A20"};
       
       // There are 21 entries at irregular spacing. The first one (059C6) lies inside the
       // single-address block above. The pre-3.0 list has 13.
       settoriMessaggi = new String[]{"059C6", "05A60", "05AA0", "05AC0", "05AE0", "05B00", 
                    "05B20", "05B40", "05B60", "05B80", "05BA0", "05BC0", "05CA0", "05CC0", 
                    "05CE0", "05D00", "05D20", "05D40", "05D60", "05D80", "05E60"}; 
       
       // There are 6 entries, 0x40 apart, one per radio expansion.
       settoriMessaggiLineeRadio = new String[]{"05BE0", "05C20", "05C60", "05DA0",
                    "05DE0", "05E20"};
       
       // There are 16 entries, 0x40 apart. The pre-3.0 branch has the same count and step.
       settoriNumeriTelefonici = new String[]{"05E88", "05EC8", "05F08", "05F48", 
                    "05F88", "05FC8", "06008", "06048", "06088", "060C8", "06108", "06148",
                    "06188", "061C8", "06208", "06248"};
       
       // There are 16 entries, 2 apart. The PreFestività entries continue the same step (0371E + 2
       // = 03720).
       settoriFestività = new String[]{"03700", "03702", "03704", "03706", "03708",
                    "0370A", "0370C", "0370E", "03710", "03712", "03714", "03716", "03718", 
                    "0371A", "0371C", "0371E"};
       
       settoriNomiFestività = new String[]{"09380", "09390", "093A0", "093B0", "093C0",
           "093D0", "093E0", "093F0", "09400", "09410", "09420", "09430", "09440",
           "09450", "09460", "09470"};
       
       settoriPreFestività = new String[]{"03720", "03722", "03724", "03726",
                    "03728", "0372A", "0372C", "0372E"};
       
       settoriNomiPreFestività = new String[]{"09480", "09490", "094A0", "094B0",
           "094C0", "094D0", "094E0", "094F0"};
       
       // There are 64 entries, the same count as settoriNomiTimer.
       settoriTimer = new String[]{"02E80", "02E92", "02EA4", "02EB6", "02EC8",
                    "02EDA", "02EEC", "02EFE", "02F10", "02F22", "02F34", "02F46", "02F58",
                    "02F6A", "02F7C", "02F8E", "02FA0", "02FB2", "02FC4", "02FD6",
                    "02FE8", "02FFA", "0300C", "0301E", "03030", "03042", "03054",
                    "03066", "03078", "0308A", "0309C", "030AE", "030C0",
                    "030D2", "030E4", "030F6", "03108", "0311A", "0312C", "0313E",
                    "03150", "03162", "03174", "03186", "03198", "031AA", "031BC",
                    "031CE", "031E0", "031F2", "03204", "03216", "03228", "0323A",
                    "0324C", "0325E", "032B8", "03282", "03294", "032A6", "05800",
                    "032CA", "032DC", "032EE"};
       
       settoriNomiTimer = new String[]{"08F80", "08F90", "08FA0", "08FB0", "08FC0",
           "08FD0", "08FE0", "08FF0", "09000", "09010", "09020", "09030", "09040",
           "09050", "09060", "09070", "09080", "09090", "090A0", "090B0", "090C0",
           "090D0", "090E0", "090F0", "09100", "09110", "09120", "09130", "09140",
           "09150", "09160", "09170", "09180", "09190", "091A0", "091B0", "091C0",
           "091D0", "091E0", "091F0", "09200", "09210", "09220", "09230", "09240",
           "09250", "09260", "09270", "09280", "09290", "092A0", "092B0", "092C0",
           "092D0", "092E0", "092F0", "09300", "09310", "09320", "09330", "09340",
           "09350", "09360", "09370"};
       
       // This branch sets all three KappaNet addresses. Pre-3.0 sets only settoriKappaNet.
       settoriKappaNet = "03D08";
       settoriAvanzateKappaNet = "06388";
       settoriNomeKappaNet = "09C90";
       }
       ///////////// VERSIONE PRE 3.0 //////////////
       else
       {
           // This layout has no name sectors, radio sectors or Avanzate sectors.
           settoriSerialNumber = "08286";
           settoriCentrale = "08230";
           
           settoriInserimentoRapido = "08284";
           
           // There are 16 areas, 0x20 apart. The groups follow immediately (03FA0 + 0x20 = 03FC0),
           // 32 entries 2 apart.
           settoriAree = new String[]{"03DC0", "03DE0", "03E00", "03E20", "03E40", "03E60",     
                        "03E80", "03EA0", "03EC0", "03EE0", "03F00", "03F20", "03F40", "03F60",
                        "03F80", "03FA0"};
           
           settoriGruppi = new String[]{"03FC0", "03FC2", "03FC4", "03FC6", 
                        "03FC8", "03FCA", "03FCC", "03FCE", "03FD0", "03FD2", "03FD4", "03FD6",
                        "03FD8", "03FDA", "03FDC", "03FDE", "03FE0", "03FE2", "03FE4", "03FE6", 
                        "03FE8", "03FEA", "03FEC", "03FEE", "03FF0", "03FF2", "03FF4", "03FF6",
                        "03FF8", "03FFA", "03FFC", "03FFE"};
           
           // There are 32 entries, 0x70 apart. Each settoriModalitaIngressi entry is the entry at
           // the same index plus 0x40 (06230 + 0x40 = 06270).
           settoriEspansioniIngressi = new String[]{"06230", "062A0", "06310", "06380",         
                        "063F0", "06460", "064D0", "06540", "065B0", "06620", "06690", "06700",
                        "06770", "067E0", "06850", "068C0", "06930", "069A0", "06A10", "06A80", 
                        "06AF0", "06B60", "06BD0", "06C40", "06CB0", "06D20", "06D90", "06E00",
                        "06E70", "06EE0", "06F50", "06FC0"};
              
           settoriModalitaIngressi = new String[]{"06270", "062E0", "06350", "063C0",     
                        "06430", "064A0", "06510", "06580", "065F0", "06660", "066D0", "06740",
                        "067B0", "06820", "06890", "06900", "06970", "069E0", "06A50", "06AC0", 
                        "06B30", "06BA0", "06C10", "06C80", "06CF0", "06D60", "06DD0", "06E40",
                        "06EB0", "06F20", "06F90", "07000"};
              
           // There are 30 entries with step 0xC0, and each Ingressi2 entry is the Ingressi1 entry
           // plus 0x60.
           settoriFunzionamentoIngressi1 = new String[]{"01000", "010C0", "01180", "01240",         
                        "01300", "013C0", "01480", "01540", "01600", "016C0", "01780", "01840",
                        "01900", "019C0", "01A80", "01B40", "01C00", "01CC0", "01D80", "01E40", 
                        "01F00", "01FC0", "02080", "02140", "02200", "022C0", "02380", "02440",
                        "02500", "025C0"};
              
           settoriFunzionamentoIngressi2 = new String[]{"01060", "01120", "011E0", "012A0",         
                        "01360", "01420", "014E0", "015A0", "01660", "01720", "017E0", "018A0",
                        "01960", "01A20", "01AE0", "01BA0", "01C60", "01D20", "01DE0", "01EA0", 
                        "01F60", "02020", "020E0", "021A0", "02260", "02320", "023E0", "024A0",
                        "02560", "02620"};
              
           // There are 32 entries, 0x30 apart, continuing after the last mode entry (07000 + 0x30
           // = 07030). The keypad and key arrays continue the same chain (07600 + 0x30 = 07630,
           // 07C00 + 0x30 = 07C30).
           settoriEspansioniUscite = new String[]{"07030", "07060", "07090", "070C0",         
                        "070F0", "07120", "07150", "07180", "071B0", "071E0", "07210", "07240",
                        "07270", "072A0", "072D0", "07300", "07330", "07360", "07390", "073C0", 
                        "073F0", "07420", "07450", "07480", "074B0", "074E0", "07510", "07540",
                        "07570", "075A0", "075D0", "07600"};
              
           // There are 31 entries with step 0xC0, and each Uscite2 entry is the Uscite1 entry plus
           // 0x60. They start after the last input (02620 + 0x60 = 02680).
           settoriFunzionamentoUscite1 = new String[]{"02680", "02740", "02800", "028C0",     
                        "02980", "02A40", "02B00", "02BC0", "02C80", "02D40", "02E00", "02EC0", 
                        "02F80", "03040", "03100", "031C0", "03280", "03340", "03400", "034C0",
                        "03580", "03640", "03700", "037C0", "03880", "03940", "03A00", "03AC0",
                        "03B80", "03C40", "03D00"};
              
           settoriFunzionamentoUscite2 = new String[]{"026E0", "027A0", "02860", "02920",         
                        "029E0", "02AA0", "02B60", "02C20", "02CE0", "02DA0", "02E60", "02F20",
                        "02FE0", "030A0", "03160", "03220", "032E0", "033A0", "03460", "03520", 
                        "035E0", "036A0", "03760", "03820", "038E0", "039A0", "03A60", "03B20",
                        "03BE0", "03CA0", "03D60"};
           
           // There are 64 entries, 0x20 apart. Key users, then timers, continue the chain (04860 +
           // 0x20 = 04880, 05060 + 0x20 = 05080).
           settoriUtentiTastiera = new String[]{"04080", "040A0", "040C0", "040E0",         
                        "04100", "04120", "04140", "04160", "04180", "041A0", "041C0", "041E0",
                        "04200", "04220", "04240", "04260", "04280", "042A0", "042C0", "042E0", 
                        "04300", "04320", "04340", "04360", "04380", "043A0", "043C0", "043E0",
                        "04400", "04420", "04440", "04460", "04480", "044A0", "044C0", "044E0",
                        "04500", "04520", "04540", "04560", "04580", "045A0", "045C0", "045E0", 
                        "04600", "04620", "04640", "04660", "04680", "046A0", "046C0", "046E0",
                        "04700", "04720", "04740", "04760", "04780", "047A0", "047C0", "047E0",
                        "04800", "04820", "04840", "04860"};
           
           // This array is set only in this branch: 64 entries, 0x10 apart.
           settoriProgrammiInserimento = new String[]{"05880", "05890", "058A0", "058B0",         
                        "058C0", "058D0", "058E0", "058F0", "05900", "05910", "05920", "05930",
                        "05940", "05950", "05960", "05970", "05980", "05990", "059A0", "059B0", 
                        "059C0", "059D0", "059E0", "059F0", "05A00", "05A10", "05A20", "05A30",
                        "05A40", "05A50", "05A60", "05A70", "05A80", "05A90", "05AA0", "05AB0",
                        "05AC0", "05AD0", "05AE0", "05AF0", "05B00", "05B10", "05B20", "05B30",
                        "05B40", "05B50", "05B60", "05B70", "05B80", "05B90", "05BA0", "05BB0",
                        "05BC0", "05BD0", "05BE0", "05BF0", "05C00", "05C10", "05C20", "05C30",
                        "05C40", "05C50", "05C60", "05C70"};
           
           settoriUtentiChiave = new String[]{"04880", "048A0", "048C0", "048E0",         
                        "04900", "04920", "04940", "04960", "04980", "049A0", "049C0", "049E0",
                        "04A00", "04A20", "04A40", "04A60", "04A80", "04AA0", "04AC0", "04AE0", 
                        "04B00", "04B20", "04B40", "04B60", "04B80", "04BA0", "04BC0", "04BE0",
                        "04C00", "04C20", "04C40", "04C60", "04C80", "04CA0", "04CC0", "04CE0",
                        "04D00", "04D20", "04D40", "04D60", "04D80", "04DA0", "04DC0", "04DE0", 
                        "04E00", "04E20", "04E40", "04E60", "04E80", "04EA0", "04EC0", "04EE0",
                        "04F00", "04F20", "04F40", "04F60", "04F80", "04FA0", "04FC0", "04FE0",
                        "05000", "05020", "05040", "05060"};
           
           settoriEspansioniChiave = new String[]{"07C30", "07C60", "07C90", "07CC0",         
                        "07CF0", "07D20", "07D50", "07D80", "07DB0", "07DE0", "07E10", "07E40",
                        "07E70", "07EA0", "07ED0", "07F00", "07F30", "07F60", "07F90", "07FC0", 
                        "07FF0", "08020", "08050", "08080", "080B0", "080E0", "08110", "08140",
                        "08170", "081A0", "081D0", "08200"};
           
           settoriEspansioniTastiera = new String[]{"07630", "07660", "07690", "076C0",         
                        "076F0", "07720", "07750", "07780", "077B0", "077E0", "07810", "07840",
                        "07870", "078A0", "078D0", "07900", "07930", "07960", "07990", "079C0", 
                        "079F0", "07A20", "07A50", "07A80", "07AB0", "07AE0", "07B10", "07B40",
                        "07B70", "07BA0", "07BD0", "07C00"};
           
           settoriVeltaro = "08290";
           settoriAvvisi = "082C1";
           settoriParametriChiamata = "082C4";
           settoriFunzioniAvanzate = "082CA";
           settoriLifeTest = "082CF";
           settoriGestioneLinea = "082D8";
           
           settoriGestioneCredito = new String[]{"082E4", "082E8", "08328"};
           
           settoriMessaggi = new String[]{"082CE", "08368", "083A8", "08408", "08468", "084C8",
                        "08528", "08588", "085E8", "08648", "086A8", "08708", "08768"};
           
           settoriNumeriTelefonici = new String[]{"08790", "087D0", "08810", "08850",     
                        "08890", "088D0", "08910", "08950", "08990", "089D0", "08A10", "08A50",
                        "08A90", "08AD0", "08B10", "08B50"};
           
           // This array is set only in this branch: 64 entries, 2 apart.
           settoriLed4 = new String[]{"08D10", "08D12", "08D14", "08D16", "08D18",         
                        "08D1A", "08D1C", "08D1E", "08D20", "08D22", "08D24", "08D26", "08D28", 
                        "08D2A", "08D2C", "08D2E", "08D30", "08D32", "08D34", "08D36", "08D38",
                        "08D3A", "08D3C", "08D3E", "08D40", "08D42", "08D44", "08D46", "08D48",
                        "08D4A", "08D4C", "08D4E", "08D50", "08D52", "08D54", "08D56", "08D58",
                        "08D5A", "08D5C", "08D5E", "08D60", "08D62", "08D64", "08D66", "08D68",
                        "08D6A", "08D6C", "08D6E", "08D70", "08D72", "08D74", "08D76", "08D78",
                        "08D7A", "08D7C", "08D7E", "08D80", "08D82", "08D84", "08D86", "08D88",
                        "08D8A", "08D8C", "08D8E"};
           
           // There are 16 entries, 0x12 apart. The PreFestività entries continue the same step
           // (0618E + 0x12 = 061A0).
           settoriFestività = new String[]{"06080", "06092", "060A4", "060B6",         
                        "060C8", "060DA", "060EC", "060FE", "06110", "06122", "06134", "06146"
                        , "06158", "0616A", "0617C", "0618E"};
           
           settoriPreFestività = new String[]{"061A0", "061B2", "061C4", "061D6",         
                        "061E8", "061FA", "0620C", "0621E"};
           
           settoriTimer = new String[]{"05080", "050A0", "050C0", "050E0", "05100",         
                        "05120", "05140", "05160", "05180", "051A0", "051C0", "051E0", "05200",
                        "05220", "05240", "05260", "05280", "052A0", "052C0", "052E0", "05300",
                        "05320", "05340", "05360", "05380", "053A0", "053C0", "053E0", "05400",
                        "05420", "05440", "05460", "05480", "054A0", "054C0", "054E0", "05500",
                        "05520", "05540", "05560", "05580", "055A0", "055C0", "055E0", "05600", 
                        "05620", "05640", "05660", "05680", "056A0", "056C0", "056E0", "05700",
                        "05720", "05740", "05760", "05780", "057A0", "057C0", "057E0", "05800",
                        "05820", "05840", "05860"};
           settoriKappaNet = "08CA4";
       }
   }

}
