package local;

/** Local source of verification data. */
public class VerificationLocalSource {
    public final dao.VerificationDao dao;

    public VerificationLocalSource(dao.VerificationDao dao) {
        this.dao = dao;
    }
}
