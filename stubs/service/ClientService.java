// Stand-in for the Oracle Digital Assistant (ODA) chat SDK's client service type.
package service;

public interface ClientService {
}
