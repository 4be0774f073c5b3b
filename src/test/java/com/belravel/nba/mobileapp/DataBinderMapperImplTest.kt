/*
 * Tests the app's DataBinderMapperImpl together with its generated binding classes over the data
 * binding stubs. The first test reaches all 22 listed layouts through reflection. For each one it
 * checks that the static inflate returns the Impl subclass and that every public View field holds
 * the view found by the id derived from that field's name. The mapper should also give that
 * layout's id for its tag. Other tests cover bind on an inflated view, inflate into a parent, tags
 * that are wrong or missing, and the tag-to-id and BR-id-to-name tables.
 */
package com.belravel.nba.mobileapp

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.belravel.nba.mobileapp.databinding.CardEventH2Binding
import com.belravel.nba.mobileapp.databinding.CardMediaB1Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)
    private val mapper = DataBinderMapperImpl()

    /**
     * Layout names in snake case; each maps to a binding class, e.g. card_media_b1 to
     * CardMediaB1Binding.
     */
    private val layouts = ("activity_onboarding basic_player_header_view basic_player_view card_event_h1 card_event_h2 " +
        "card_media_a1 card_media_b1 card_media_b12 card_media_b13 card_media_b15 card_media_b16 card_media_b17 " +
        "card_media_b2 card_media_b23 card_media_b24 card_media_b4 card_media_b6 card_media_b7 card_stats_e8 " +
        "fragment_onboarding_page media_carousel_card push_media_activity").split(" ")

    private fun res(name: String, type: String) = context.resources.getIdentifier(name, type, context.packageName)

    @Test
    fun everyLayoutInflatesToItsImplHoldingTheViewOfEachId() {
        assertEquals(22, layouts.size)
        for (name in layouts) {
            val cls = Class.forName("com.belravel.nba.mobileapp.databinding." +
                name.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding")
            // The binding's static inflate(LayoutInflater), called with a null receiver.
            val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewDataBinding
            assertEquals(cls.name + "Impl", binding.javaClass.name)
            // The test expects the root's layout tag to be cleared once the binding is made.
            assertNull(name, binding.root.tag)
            assertFalse(name, binding.hasPendingBindings())
            // Root tags take the form layout/<name>_0, so the mapper must resolve exactly that
            // string to the layout's resource id.
            assertEquals(res(name, "layout"), mapper.getLayoutId("layout/${name}_0"))
            val fields = cls.declaredFields.filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
            for (field in fields) {
                // A capital letter becomes an underscore plus the lowercase letter, e.g.
                // cardMediaDate becomes card_media_date; digits are left as they are.
                val id = res(field.name.replace(Regex("([A-Z])"), "_$1").lowercase(), "id")
                // getIdentifier returns 0 when no id of that name exists.
                assertTrue("$name.${field.name}", id != 0)
                val view = field.get(binding)
                assertSame("$name.${field.name}", binding.root.findViewById<View>(id), view)
                assertTrue(field.type.isInstance(view))
            }
        }
    }

    @Test
    fun bindFindsTheViewsOfAnInflatedCardOnceAndInflateCanAttach() {
        val view = inflater.inflate(R.layout.card_media_b1, null)
        val binding = CardMediaB1Binding.bind(view)
        assertSame(view, binding.root)
        // In card_media_b1 the root itself carries the id behind cardMediaCardview.
        assertSame(view, binding.cardMediaCardview)
        assertSame(view.findViewById<View>(R.id.card_media_date), binding.cardMediaDate)
        // The root keeps its binding, so binding it again gives the same one.
        assertSame(binding, CardMediaB1Binding.bind(view))

        val parent = FrameLayout(context)
        // With attach set, the new view is added to the empty parent, so it is the parent's child
        // 0.
        val attached = CardEventH2Binding.inflate(inflater, parent, true)
        assertSame(parent.getChildAt(0), attached.root)
        assertSame(parent.findViewById<View>(R.id.card_event_ticket_button), attached.cardEventTicketButton)
    }

    @Test
    fun aViewTaggedForAnotherLayoutOrNotAtAllIsRejected() {
        val view = inflater.inflate(R.layout.card_media_b1, null)
        // A tag naming card_media_b2 must make the card_media_b1 binding refuse the view.
        view.tag = "layout/card_media_b2_0"
        try {
            CardMediaB1Binding.bind(view)
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("The tag for card_media_b1 is invalid. Received: layout/card_media_b2_0", e.message)
        }
        view.tag = null
        try {
            // With the tag cleared, the mapper throws and gives no binding.
            mapper.getDataBinder(null, view, R.layout.card_media_b1)
            fail()
        } catch (e: RuntimeException) {
            assertEquals("view must have a tag", e.message)
        }
        // A layout the mapper does not know gives no binding.
        assertNull(mapper.getDataBinder(null, view, R.layout.yinz_menu_activity))
    }

    @Test
    fun tablesAnswerLayoutIdsAndVariableNames() {
        // A null tag and an unknown suffix (_1 where layouts use _0) both give 0.
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals(0, mapper.getLayoutId("layout/card_media_b1_1"))
        // BR id 0 is "_all" and 4 is "player"; 5 lies past the table and gives null.
        assertEquals("_all", mapper.convertBrIdToString(0))
        assertEquals("player", mapper.convertBrIdToString(4))
        assertNull(mapper.convertBrIdToString(5))
    }
}
