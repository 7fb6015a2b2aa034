package local;

/** Local source of the record table. */
public class RecordLocalSource {
    public final dao.RecordDao dao;

    public RecordLocalSource(dao.RecordDao dao) {
        this.dao = dao;
    }
}
