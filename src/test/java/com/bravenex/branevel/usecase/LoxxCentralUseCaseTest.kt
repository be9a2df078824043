/*
 * LoxxCentralUseCase is taken from a fresh AppComponent as unlockUseCase and run against the
 * central object from StandInCentral.get(). The tests set up and inspect that object's fields,
 * such as secret, armed, locks, log, users, cameras and lostTag. StandInCentral is reset before
 * and after each test and the repository's central is cleaned up, so no session, tunnel or socket
 * carries over. Most tests log in with info(), some call updateSecurityInfo to fill the lock and
 * hotkey tables, then run a use-case method or a repository task on the repository's scheduler and
 * compare the central and the database.
 */
package com.bravenex.branevel.usecase

import app.database.CentralDao2
import app.database.CentralEntityWriter
import app.inject.ApplicationModule
import app.vallelio.model.LoxxUser
import app.injection.AppComponent
import camera.StandInCamera
import camera.StandInRtspServer
import com.branevel.api.dto.CentralInfo
import com.branevel.api.dto.LoxxSystem
import com.branevel.api.enums.LoxxRights
import com.branevel.api.enums.LoxxState
import com.branevel.api.exception.LoxxException
import com.branevel.api.exception.LoxxLoginAdminException
import com.branevel.api.exception.LoxxLoginException
import com.branevel.api.models.LoxxLogType
import com.bravenex.branevel.App
import com.bravenex.branevel.database.LoxxDatabase
import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.database.entity.CentralEntity
import com.bravenex.branevel.database.entity.CentralWithUsers
import com.bravenex.branevel.repository.ArmDeviceTask
import com.bravenex.branevel.repository.CentralCommandTask
import com.bravenex.branevel.repository.CentralRepositoryImpl
import com.bravenex.branevel.repository.CentralStateRepository
import com.bravenex.branevel.repository.CleanupTask
import com.bravenex.branevel.repository.SetValueTask
import com.google.android.gms.internal.mlkit_vision_barcode.r9_2
import com.nabto.device.StandInCentral
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.AppTestRunner
import testsupport.awaitDone
import testsupport.awaitError
import testsupport.awaitValue
import java.io.IOException
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import java.util.Date

/**
 * The central's jobs through LoxxCentralUseCase as the app's graph builds it, against the stand-in
 * central (res/values/central.xml). Where a screen's use case runs a repository task itself, the
 * task runs here on the use case's repository as that screen builds it.
 */
@RunWith(AppTestRunner::class)
class LoxxCentralUseCaseTest {
    private lateinit var useCase: LoxxCentralUseCase
    private lateinit var central: StandInCentral

    @Before
    fun setUp() {
        // Reset before the graph is built so StandInCentral.get() below returns a fresh central
        // with its default users, locks and log.
        StandInCentral.reset()
        val app = RuntimeEnvironment.getApplication() as App
        val graph = AppComponent(ApplicationModule(app), retrofit2.a_2(), r9_2(13), kotlin.b_2())
        useCase = graph.unlockUseCase.get() as LoxxCentralUseCase
        central = StandInCentral.get()
    }

    @After
    fun tearDown() {
        // Cleans up the repository's central connection before the reset, so a session or tunnel
        // opened by one test does not reach the next.
        useCase.loxxCentralRepository.central.cleanup()
        StandInCentral.reset()
    }

    /**
     * Defaults to the "user" account; the name "old name" differs from central.name, so a test can
     * see that getCentralNameAndType reads the real one.
     */
    private fun info(username: String = "user", password: String = "user1234", secret: String? = null) =
        CentralInfo(central.identifier, "old name", username, password, secret, LoxxSystem.braneVelPro)

    private val repository get() = useCase.loxxCentralRepository

    /**
     * The Room database reached through the security repository's lockDao; its presetDao reads
     * locks and hotkeys together with their usage.
     */
    private val database
        get() = (useCase.securityRepository as CentralStateRepository).lockDao.database as LoxxDatabase

    /** As the security screen runs its tasks: on the central's repository and its scheduler. */
    private fun task(task: io.reactivex.CompletableOnSubscribe) =
        Completable.create(task).subscribeOn(repository.scheduler)

    /**
     * Logs in and then refreshes the security info, so the lock and hotkey rows that the tasks and
     * lock1() use are stored before a test acts.
     */
    private fun loggedIn(username: String = "user", password: String = "user1234"): CentralInfo {
        val info = useCase.login(info(username, password)).awaitValue()
        useCase.updateSecurityInfo().awaitDone()
        return info
    }

    @Test
    fun preparesTheConnectionAndLogsIn() {
        // The central as the add screen stores it, before its first login.
        val centrals = useCase.centralRepository as CentralRepositoryImpl
        // The row is stored without a secret first, so the login below must write the central's
        // secret into it, as the next asserts check.
        Completable.fromCallable(CentralEntityWriter(centrals.database, CentralEntity(info()), 0))
            .subscribeOn(centrals.schedulers.createDefault()).awaitDone()
        val first = useCase.login(info()).awaitValue()
        assertEquals(central.secret, first.secret1)
        val stored = useCase.centralRepository.observeCentrals().blockingFirst() as List<CentralWithUsers>
        assertEquals(first.secret1, stored.single().centralEntity.secret1)
        // The next login connects with the stored secret.
        val again = useCase.login(info(secret = first.secret1)).awaitValue()
        // Logging in with the stored secret keeps it unchanged and still leaves the central logged
        // in.
        assertEquals(first.secret1, again.secret1)
        assertTrue(repository.central.isLoggedIn)
    }

    @Test
    fun refusesAdminsWrongPasswordsAndBlockedLogins() {
        // A central already paired with the app.
        central.secret = SECRET
        // An admin logs in but is logged out again: the app sends admins to the administration.
        assertTrue(useCase.login(info("admin", "admin1234", SECRET)).awaitError() is LoxxLoginAdminException)
        assertFalse(repository.central.isLoggedIn)
        val wrong = useCase.login(info(password = "wrong", secret = SECRET)).awaitError() as LoxxLoginException
        assertEquals("UNAUTH", wrong.errorMessage)
        assertNull(wrong.blocked)
        // With loginAttempts set to 2, the next wrong password is answered with a block that ends
        // after now, and afterwards even the right password gets LOGIN_IP_BLOCKED.
        central.loginAttempts = 2
        val blocked = useCase.login(info(password = "wrong", secret = SECRET)).awaitError() as LoxxLoginException
        assertEquals("LOGIN_IP_BLOCKED", blocked.errorMessage)
        assertTrue(blocked.blocked!!.after(Date()))
        assertEquals("LOGIN_IP_BLOCKED", (useCase.login(info(secret = SECRET)).awaitError() as LoxxLoginException).errorMessage)
    }

    @Test
    fun readsNameUserStatusLocksAndHotkeys() {
        central.armed = true
        // Seven locks, one disabled: the list is read in two pages.
        for (id in 4..7) {
            // Lock 5 is made disabled by the last argument, so after updateSecurityInfo it is
            // missing from the stored ids, which are expected as 1, 2, 3, 4, 6, 7.
            central.locks.add(StandInCentral.Lock(id, "Lock $id", false, 0, id == 5))
        }
        val info = useCase.login(info()).awaitValue()
        assertEquals(central.name, useCase.getCentralNameAndType(info).awaitValue().name)
        // The user's name and log right, as the app reads them after each login.
        val user = Single.create(CentralCommandTask(repository, 1) as SingleOnSubscribe<LoxxUser>)
            .subscribeOn(repository.scheduler).awaitValue()
        assertEquals(LoxxUser("Anna", LoxxRights.ON), user)
        useCase.updateSecurityInfo().awaitDone()
        val security = useCase.securityRepository as CentralStateRepository
        val state = security.centralStateDao.getCentralState(central.identifier).blockingFirst()
        assertEquals(LoxxState.ON, state.arming)
        assertEquals(LoxxRights.ON, state.rights)
        val dao: CentralDao2 = database.presetDao
        val locks = dao.getLocks(central.identifier, "user").blockingFirst().map { it.entity }
        assertEquals(listOf(1, 2, 3, 4, 6, 7), locks.map { it.identifier }.sorted())
        // Only lock 3 is a wall reader; the same id is opened in opensTheWallReader with
        // SetValueTask(repository, 3, 0).
        assertEquals(listOf(3), locks.filter { it.isWallReader }.map { it.identifier })
        val hotkeys = dao.getHotkeys(central.identifier, "user").blockingFirst().map { it.entity }
        // Hotkey 3 has no name on the central and is stored with a null name rather than dropped.
        assertEquals(mapOf(1 to "Lights", 3 to null), hotkeys.associate { it.identifier to it.name })
    }

    @Test
    fun armsAndDisarms() {
        loggedIn()
        // task() runs ArmDeviceTask as a CompletableOnSubscribe on the repository's scheduler;
        // true arms the central, false disarms it.
        task(ArmDeviceTask(repository, true)).awaitDone()
        assertTrue(central.armed)
        task(ArmDeviceTask(repository, false)).awaitDone()
        assertFalse(central.armed)
    }

    @Test
    fun aUserWhoMayOnlyArmCannotDisarm() {
        loggedIn("guard", "guard1234")
        task(ArmDeviceTask(repository, true)).awaitDone()
        // The guard account may arm but not disarm, so the second task fails with "No rights" and
        // armed stays true.
        assertEquals("No rights", task(ArmDeviceTask(repository, false)).awaitError().message)
        assertTrue(central.armed)
    }

    @Test
    fun forceDisarms() {
        central.armed = true
        // No login is made first: forceDisarm uses the given info itself and leaves the session
        // closed afterwards.
        useCase.forceDisarm(info()).awaitDone()
        assertFalse(central.armed)
        assertFalse(repository.central.isLoggedIn)
    }

    /**
     * Reads lock 1 anew from the database on each call, so a later call sees the openUntil written
     * by setLockOpen.
     */
    private fun lock1() = database.presetDao.getLocks(central.identifier, "user").blockingFirst()
        .map { it.entity }.single { it.identifier == 1 }

    @Test
    fun opensALock() {
        loggedIn()
        val lock = lock1()
        assertNull(lock.openUntil)
        // setLockOpen both returns the updated entity and stores it, and the central's own lock 1
        // gets an openUntil in the future.
        assertNotNull(useCase.setLockOpen(lock, true).awaitValue().openUntil)
        assertNotNull(lock1().openUntil)
        assertTrue(central.locks.single { it.id == 1 }.openUntil > System.currentTimeMillis())
    }

    @Test
    fun opensTheWallReader() {
        loggedIn()
        task(SetValueTask(repository, 3, 0)).awaitDone()
        assertTrue(central.locks.single { it.id == 3 }.openUntil > System.currentTimeMillis())
    }

    @Test
    fun triggersAHotkey() {
        loggedIn()
        // With 1 as the last argument SetValueTask triggers a hotkey, whose name becomes the
        // central's last log event; hotkey 2 does not exist on the central, so triggering it
        // fails.
        task(SetValueTask(repository, 1, 1)).awaitDone()
        assertEquals("Lights", central.log.last().event)
        assertTrue(task(SetValueTask(repository, 2, 1)).awaitError() is LoxxException)
    }

    @Test
    fun readsTheEventLogPageByPageAndByType() {
        useCase.login(info()).awaitValue()
        central.log.clear()
        for (i in 1..10) {
            // Even i become Access entries and odd i System entries, each named by its index, so
            // the expected orders below can be traced.
            central.log.add(StandInCentral.LogEntry(Date(), if (i % 2 == 0) "Access" else "System", "Event $i", "Anna", "Front door", ""))
        }
        val first = useCase.readLogs(LoxxLogType.All, 0).awaitValue()
        // The first page, from offset 0, holds the eight newest entries, Event 10 down to 3;
        // offset first.size (8) leaves the last two, and Access from 0 keeps only the even ones.
        assertEquals((10 downTo 3).map { "Event $it" }, first.map { it.event })
        assertEquals(listOf("Event 2", "Event 1"), useCase.readLogs(LoxxLogType.All, first.size).awaitValue().map { it.event })
        assertEquals(listOf(10, 8, 6, 4, 2).map { "Event $it" }, useCase.readLogs(LoxxLogType.Access, 0).awaitValue().map { it.event })
        assertEquals(central.identifier, first[0].centralId)
    }

    @Test
    fun aUserWithoutTheLogRightReadsNoLog() {
        useCase.login(info("guard", "guard1234")).awaitValue()
        // guard lacks the log right, so the read fails with errorMessage NO_PERMISSION rather than
        // returning an empty page.
        assertEquals("NO_PERMISSION", (useCase.readLogs(LoxxLogType.All, 0).awaitError() as LoxxException).errorMessage)
    }

    @Test
    fun changesThePassword() {
        // The change runs in its own session: it logs in with the old password, sets the new one
        // on the central and ends logged out.
        useCase.changeCentralPassword(info(), "user1234", "new-pass").awaitDone()
        assertEquals("new-pass", central.users.single { it.username == "user" }.password)
        assertFalse(repository.central.isLoggedIn)
    }

    @Test
    fun marksATagAsLost() {
        useCase.markTagAsLost(info()).awaitDone()
        assertTrue(central.lostTag)
        assertFalse(repository.central.isLoggedIn)
    }

    @Test
    fun opensAndClosesTheAdminTunnel() {
        // The admin tunnel is opened straight from the info without a prior login, and the secret
        // returned is the central's.
        val info = useCase.openAdminTunnel(info()).awaitValue()
        assertEquals(central.secret, info.secret1)
        assertTrue(repository.central.isAdminTunnelOpen)
        // The tunnel forwards local port 8080 to the central's web page, which shows the central's
        // name.
        val page = URL("http://127.0.0.1:8080/").readText()
        assertTrue(page.contains(central.name))
        // As the administration screen closes it on leaving.
        Completable.fromAction(CleanupTask(repository)).subscribeOn(repository.scheduler).awaitDone()
        assertFalse(repository.central.isAdminTunnelOpen)
        // After cleanup nothing listens on 8080 any more, so the connection attempt throws an
        // IOException.
        assertTrue(runCatching { Socket("127.0.0.1", 8080).close() }.exceptionOrNull() is IOException)
    }

    @Test
    fun discoversCentralsOnTheLanWithTheirNameAndType() {
        @Suppress("UNCHECKED_CAST")
        val found = Single.create(CentralCommandTask(repository, 3) as SingleOnSubscribe<List<String>>)
            .subscribeOn(repository.scheduler).awaitValue()
        // CentralCommandTask with 3 runs discovery on the LAN and emits the identifiers it found
        // as strings.
        assertEquals(listOf(central.identifier), found)
        // A central found so is looked up by its identifier for its name and type.
        val named = useCase.getCentralNameAndType(info().copy(identifier = found[0], type = LoxxSystem.Undefined)).awaitValue()
        // The lookup starts from type Undefined and must fill in braneVelPro together with the
        // central's real name.
        assertEquals(central.name to LoxxSystem.braneVelPro, named.name to named.type)
    }

    @Test
    fun listsTheCamerasAndOpensTheirTunnels() {
        // The camera and RTSP server run only inside these use blocks; the Gate camera points its
        // internal address and ports at them, so updateCameras can open an HTTP and an RTSP tunnel
        // for it.
        StandInCamera.start("ICCamHIK", "cam", "cam1234").use { camera ->
            StandInRtspServer.start().use { rtsp ->
                central.cameras.add(StandInCentral.Camera(9, 1, "Gate", "cam", "cam1234", "127.0.0.1", "",
                    camera.port, 80, rtsp.port, 554))
                // A camera without an internal address is listed without tunnels.
                central.cameras.add(StandInCentral.Camera(10, 2, "Yard", "cam", "cam1234", "", "", 0, 0, 0, 0))
                useCase.login(info()).awaitValue()
                // Subscribed before updateCameras so the emitted list is captured; it must emit
                // exactly once, holding Gate then Yard.
                val stored = useCase.cameraRepository.cameras.test()
                useCase.updateCameras().awaitDone()
                val (entity, yard) = stored.values().single() as List<CameraEntity>
                assertFalse(yard.tunneledConnection)
                assertEquals(listOf("Gate", "cam", "cam1234"), listOf(entity.title, entity.username, entity.password))
                assertTrue(entity.tunneledConnection)
                // Both tunnels are checked end to end: HTTP answers 200, and an RTSP OPTIONS
                // request gets an RTSP/1.0 200 status line.
                val http = URL("http://127.0.0.1:${entity.tunneledHttpPort}/").openConnection() as HttpURLConnection
                assertEquals(200, http.responseCode)
                Socket("127.0.0.1", entity.tunneledRtspPort).use { socket ->
                    socket.getOutputStream().write("OPTIONS rtsp://127.0.0.1/ RTSP/1.0\r\nCSeq: 1\r\n\r\n".toByteArray())
                    assertTrue(socket.getInputStream().bufferedReader().readLine().startsWith("RTSP/1.0 200"))
                }
                // Logging out closes the camera tunnels.
                useCase.logout().awaitDone()
                assertTrue(runCatching { Socket("127.0.0.1", entity.tunneledHttpPort).close() }.exceptionOrNull() is IOException)
            }
        }
    }

    @Test
    fun updatingTheCamerasAgainListsEachCameraOnce() {
        central.cameras.add(StandInCentral.Camera(10, 2, "Yard", "cam", "cam1234", "", "", 0, 0, 0, 0))
        useCase.login(info()).awaitValue()
        val stored = useCase.cameraRepository.cameras.test()
        useCase.updateCameras().awaitDone()
        // After Porch is added, a second update must list 10 and 11 once each rather than repeat
        // camera 10.
        central.cameras.add(StandInCentral.Camera(11, 3, "Porch", "cam", "cam1234", "", "", 0, 0, 0, 0))
        useCase.updateCameras().awaitDone()
        assertEquals(listOf(10, 11), (stored.values().last() as List<CameraEntity>).map { it.identifier })
    }

    @Test
    fun aCentralWithoutSecretsConnectsWithoutOneAndItsCamerasWithoutTunnels() {
        // Type ACCO with LoxxSystem.braneVel makes the login run without a secret: none is
        // returned or set on the central, and the camera gets no tunnel even with an internal
        // address.
        central.type = "ACCO"
        central.cameras.add(StandInCentral.Camera(9, 1, "Gate", "cam", "cam1234", "127.0.0.1", "", 80, 80, 554, 554))
        val info = useCase.login(info().copy(type = LoxxSystem.braneVel)).awaitValue()
        assertNull(info.secret1)
        assertNull(central.secret)
        val stored = useCase.cameraRepository.cameras.test()
        useCase.updateCameras().awaitDone()
        assertFalse((stored.values().single() as List<CameraEntity>).single().tunneledConnection)
    }

    private companion object {
        /**
         * Set on the central in refusesAdminsWrongPasswordsAndBlockedLogins so that every login
         * there passes a known secret and only the credentials decide the outcome.
         */
        const val SECRET = "00112233445566778899aabbccddeeff"
    }
}
