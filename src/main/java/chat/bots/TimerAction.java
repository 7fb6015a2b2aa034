/*
 * A TimerTask with three behaviors by kind. Kind 0 deactivates the current DateUtils session if
 * there is one, kind 1 posts a DispatchTask to the main thread, and any other kind clears flag 0
 * on the owning bridge's client controller.
 */
package chat.bots;

import java.util.TimerTask;

import app.inappmessage.DispatchTask;

import bridge.ChatBridge;

import controller.ClientController;

import service.ClientService;

import threading.MainThread;

public final class TimerAction extends TimerTask {
    public TimerAction(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    
    @Override 
    public final void run() {
        switch (kind) {
            case 0:
                ((DateUtils) owner).getClass();
                ChatSessionHolder chatSessionHolder = DateUtils.currentSession;
                if (chatSessionHolder != null) {
                    chatSessionHolder.setActive(false);
                    return;
                }
                return;
            case 1:
                // The timer runs this on its own thread, so kind 1 moves its work to the main
                // thread instead of doing it here.
                MainThread.post(new DispatchTask(this, 8));
                return;
            default:
                ((ClientController) (ClientService) ((ChatBridge) owner).clientService).setFlag(0, false);
                return;
        }
    }
    public final int kind;
    public final Object owner;
}
