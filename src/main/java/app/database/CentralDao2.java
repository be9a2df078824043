package app.database;

/**
 * The database's usage-history DAO (central users' histories and daily usage counts);
 * CentralRelationLoader implements it.
 */
public interface CentralDao2 {
}
