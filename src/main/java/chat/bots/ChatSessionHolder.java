/*
 * Holds the chat bridge and toggles flag 0 on the bridge's client controller; setActive does
 * nothing when the bridge has no client service.
 */
package chat.bots;

import bridge.ChatBridge;

import controller.ClientController;

import service.ClientService;

public final class ChatSessionHolder {
    public ChatBridge bridge;

    public void setActive(boolean active) {
        ClientService clientService = (ClientService) bridge.clientService;
        if (clientService != null) {
            ClientController ctrl = (ClientController) clientService;
            ctrl.setFlag(0, active);
        }
    }
}
