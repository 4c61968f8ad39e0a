/*
 * Plays a whole fight without a window, calling refresh directly and delivering clicks through
 * dispatchEvent, and expects the boss dead with 31 items dropped.
 */
package controles;

import static org.junit.Assert.*;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.Test;

public class JeuTest{

	@Test
	public void combat(){
		Jeu jeu = new Jeu();
		for(int t=0; t<6600; t+=20)
			jeu.refresh(20);
		assertFalse(jeu.tirsEnnemis.isEmpty());
		// A right click drops one bomb, then 135 left-click shots are fired over 175 frames.
		jeu.dispatchEvent(new MouseEvent(jeu, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 512, 89, 1, false, MouseEvent.BUTTON3));
		for(int i=0; i<175; i++){
			if(i<135)
				jeu.dispatchEvent(new MouseEvent(jeu, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 512, 400, 1, false, MouseEvent.BUTTON1));
			jeu.refresh(20);
		}
		assertTrue(jeu.ennemis.isEmpty());
		assertEquals(31, jeu.items.size());
	}
}
