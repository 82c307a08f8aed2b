package com.bravofen.taskware;

import org.junit.Before;
import org.junit.BeforeClass;

/** A test class whose app talks to the local server and starts each test from the seed data. */
public abstract class SeededTest {

    @BeforeClass
    public static void startServer() {
        StartApp.startServer();
    }

    @Before
    public void fresh() {
        Flow.fresh();
    }
}
