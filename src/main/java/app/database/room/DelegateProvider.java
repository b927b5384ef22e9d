package app.database.room;

public interface DelegateProvider {
    u4.h_2 getDelegate();
}
