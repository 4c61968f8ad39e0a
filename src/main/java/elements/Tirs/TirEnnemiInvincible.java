/*
 * An enemy shot variant using shot image 1 and a 4 px inset hit area. Its empty bomb collision
 * means bombs never remove it.
 */
package elements.Tirs;

import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;

public class TirEnnemiInvincible extends TirEnnemi{

	public TirEnnemiInvincible(int xx, int yy, int vx, int vy){
		super(xx, yy, vx, vy);
		img=imgLoad.getEnnemiTir(1);
	}
	
	public Area getArea(){
		return new Area(new Ellipse2D.Double(x+4, y+4, getWidth()-4, getHeight()-4));
	}
	
	public void collision(Bombe b){
	}
}
