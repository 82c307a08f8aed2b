package app.repository.firestore;

/**
 * No state or methods; AppRepositories still creates one eagerly.
 */
public class MessageRepository {
}
