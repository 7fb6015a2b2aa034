// Stand-in for the Oracle Digital Assistant (ODA) chat SDK's client controller (its state flags).
package controller;

import service.ClientService;

public class ClientController implements ClientService {
    public final boolean[] flags = new boolean[8];

    public void setFlag(int index, boolean value) {
        flags[index] = value;
    }
}
