package comunicazione;

import java.util.TimerTask;

/**
 * Timeout task: when it fires, scaduto turns true for isTimedOut. The message says which command
 * timed out.
 */
class Task extends TimerTask {

    private boolean scaduto;
    private String messaggio;

    public Task(String message) {
        scaduto = false;
        messaggio = message;
    }

    public boolean isTimedOut() {
        return scaduto;
    }

    public void run() {
        scaduto = true;
        System.out.println("Scaduto Timer di esecuzione comando-->" + messaggio);
    }
}
