package local;

/** Local source of the API-service table. */
public class ApiServiceLocalSource {
    public final dao.ApiServiceDao dao;

    public ApiServiceLocalSource(dao.ApiServiceDao dao) {
        this.dao = dao;
    }
}
