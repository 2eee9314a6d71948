package com.calmetra.vodafonetv.repository;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class BaseRepositoryTest {

    /**
     * The callers enqueue a request before they register its tag: an answer that comes first still reaches the
     * repository that registers it, once, and no other.
     */
    @Test
    public void answerBeforeItsRegistrationReachesTheRegisteringRepository() throws Exception {
        BaseRepository owner = new BaseRepository() {
        };
        BaseRepository other = new BaseRepository() {
        };
        ExecutorService answers = Executors.newSingleThreadExecutor();
        Future<Boolean> taken = answers.submit(() -> owner.consumeRequest("request-1"));
        Thread.sleep(50);
        owner.registerRequest("request-1");

        assertTrue(taken.get());
        assertFalse(other.consumeRequest("request-1"));
        assertFalse(owner.consumeRequest("request-1"));
        answers.shutdown();
    }
}
