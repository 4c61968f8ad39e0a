/*
 * An ordinary enemy shot, drawn from enemy shot image 0, with an elliptical hit area inset by 2
 * px. A bomb hides it only when the shot touches the bomb's outer disc but not its inner disc, so
 * just the expanding ring edge clears it.
 */
package elements.Tirs;

import controles.ImageManager;

import java.awt.Graphics;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;

public class TirEnnemi extends Tir {

    private static final long serialVersionUID = 1L;
	protected ImageManager imgLoad = ImageManager.getImagemanager();
	
	public TirEnnemi(int xx, int yy, int vx, int vy){
		super(xx, yy, vx, vy, 0);
		img=imgLoad.getEnnemiTir(0);
	}
	
	public Area getArea(){
		return new Area(new Ellipse2D.Double(x+2, y+2, getWidth()-2, getHeight()-2));
	}
	
	public void collision(Bombe b){
		Area a1 = getArea();
		Area t1 = b.getArea();
		Area t2 = b.getAreaInterne();
		t1.intersect(a1);
		t2.intersect(a1);
		if((!t1.isEmpty())&&(t2.isEmpty())){
			visible=0;
		}
	}
	
	public void shape(Graphics graphics){
		graphics.drawImage(img.getImage(), x, y, null);
	}
}
