package repositories;

/** Repository of name queries over the name-query DAO. */
public class NameRepository {
    public final dao.NameQueryDao dao;

    public NameRepository(dao.NameQueryDao dao) {
        this.dao = dao;
    }
}
