// Stand-in for the Oracle ODA chat SDK's database manager: holds the conversation repository.
package conversation.db;

public final class AvailabilityFragment {
    public final Object repository;

    public AvailabilityFragment(ConversationRepository repository) {
        this.repository = repository;
    }
}
